package labels

import android.content.Context
import app.model.RequirementCategory
import app.ui.util.ComposeUtils

/** The category's label as shown (a string resource name read as that string). */
fun RequirementCategory.resolveLabel(context: Context): String = ComposeUtils.resolveTextOfLabelB(this, context)
