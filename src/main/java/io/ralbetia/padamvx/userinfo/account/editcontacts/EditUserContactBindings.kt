package io.ralbetia.padamvx.userinfo.account.editcontacts

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhoneNumberFormBinding
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary

/** The button that adds a contact to notify (PhoneNumberFormBinding variant 6). */
val PhoneNumberFormBinding.buttonNotifyContact: PUIButtonPrimary
    get() = contentView as PUIButtonPrimary

/** The list of the contacts, made the first time in the contact list block. */
val PhoneNumberFormBinding.contactList: RecyclerView
    get() {
        val block = titleView as ViewGroup
        val existing = (0 until block.childCount).map { block.getChildAt(it) }.firstOrNull { it is RecyclerView }
        return existing as RecyclerView? ?: RecyclerView(block.context).also { block.addView(it) }
    }
