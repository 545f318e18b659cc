/*
 * Gives the edit profile screen's views their role names by casting ScrollFormBinding's generic
 * fields to the types the screen uses, so each getter throws if the field holds another type of
 * view.
 */
package io.ralbetia.padamvx.userinfo.account.edituserinfo

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ScrollFormBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The views of the edit profile screen (ScrollFormBinding variant 0) under the names it reads. */
val ScrollFormBinding.tilEmail: TextInputLayout get() = fieldTwo as TextInputLayout
/**
 * The binding's field names do not follow the views' roles; each pairing here is the mapping that
 * callers rely on.
 */
val ScrollFormBinding.tiedEmail: TextInputEditText get() = divider as TextInputEditText
val ScrollFormBinding.tilFirstname: TextInputLayout get() = fieldThree as TextInputLayout
val ScrollFormBinding.tiedFirstname: TextInputEditText get() = titleView as TextInputEditText
val ScrollFormBinding.tilLastname: TextInputLayout get() = spinnerContainer as TextInputLayout
val ScrollFormBinding.tiedLastname: TextInputEditText get() = fieldOne as TextInputEditText
/**
 * Returned without a cast, since rootLayout is already a ConstraintLayout.
 */
val ScrollFormBinding.clSingleAccountWarning: ConstraintLayout get() = rootLayout
val ScrollFormBinding.llCustomFieldsContainer: LinearLayout get() = panel as LinearLayout
