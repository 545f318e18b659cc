/*
 * A generic host activity that reads a title, a fragment class and optional data from the intent's
 * "extra-hashmap" extra. It sets the toolbar title and replaces frame_layout's content with that
 * fragment, tagged by class name. The data is passed on wrapped in a Bundle under the same
 * "extra-hashmap" key.
 */
package io.ralbetia.padamvx.utils

import ui.navigation.BaseActivity
import io.ralbetia.padamvx.R
import android.os.Bundle
import androidx.fragment.app.Fragment

class ActivityContainer : BaseActivity() {

    override val screenName = "Activity_CONTAINER"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        (intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>).let { map ->
            val title = map["extra-title"] as String
            setToolbarTitle(title)

            val fragmentClass = map["extra-fragment-class"] as Class<out Fragment>
            val data = map["extra-data"] as HashMap<String, Any>?
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // When no data is supplied, the fragment gets null arguments instead of an empty
            // Bundle.
            val args = if (data != null) {
                val arg = Bundle()
                arg.putSerializable("extra-hashmap", data)
                arg
            } else {
                null
            }
            transaction.replace(R.id.frame_layout, fragmentClass, args, fragmentClass.name)
            // This commit is allowed even after the activity has saved its state, at the risk of
            // losing the transaction if the state is restored.
            transaction.commitAllowingStateLoss()
        }
    }
}
