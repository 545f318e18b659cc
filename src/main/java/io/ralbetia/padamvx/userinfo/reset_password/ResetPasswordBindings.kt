package io.ralbetia.padamvx.userinfo.reset_password

import app.binding.PhoneNumberFormBinding
import com.google.android.material.textfield.TextInputEditText
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary

/** The views of the reset password screen under the names it reads (PhoneNumberFormBinding variant 3). */
val PhoneNumberFormBinding.tiedPassword: TextInputEditText
    get() = titleView as TextInputEditText

val PhoneNumberFormBinding.tiedConfirmPassword: TextInputEditText
    get() = submitButton as TextInputEditText

val PhoneNumberFormBinding.btnResetPasswordConfirm: PUIButtonPrimary
    get() = contentView as PUIButtonPrimary
