package app.serviceinfo

import androidx.recyclerview.widget.RecyclerView
import app.binding.PhoneNumberFormBinding
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle

// The views of the service information screen (layout phone_number_form_panel) under the names it
// reads; titleView holds the footer text and submitButton the legal links list.

val PhoneNumberFormBinding.btnContact: PUIButtonSecondaryOutlined
    get() = headerView as PUIButtonSecondaryOutlined

val PhoneNumberFormBinding.recyclerViewContactItem: RecyclerView
    get() = contentView as RecyclerView

val PhoneNumberFormBinding.tvContactTitle: PUITextviewTitle
    get() = subtitleView as PUITextviewTitle

val PhoneNumberFormBinding.tvInfoTitle: PUITextviewTitle
    get() = footerView as PUITextviewTitle
