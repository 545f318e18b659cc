package io.ralbetia.padamvx.userinfo.account.editcontacts

import io.ralbetia.padamvx.R
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhoneNumberFormBinding
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary

/** The button that adds a contact to notify (PhoneNumberFormBinding variant 6). */
val PhoneNumberFormBinding.buttonNotifyContact: PUIButtonPrimary
    get() = contentView as PUIButtonPrimary

/** The list of the contacts (contact_list, in the contact list block). */
val PhoneNumberFormBinding.contactList: RecyclerView
    get() = a().findViewById<RecyclerView>(R.id.contact_list)!!
