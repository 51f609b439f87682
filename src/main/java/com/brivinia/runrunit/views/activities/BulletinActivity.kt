/*
 * Hosts one BulletinFragment in the layout container and sends back presses through it. onCreate
 * inflates the binding, subscribes to RealmTask events and calls setupUI. initVariables reads the
 * team id and name from the intent extras, wires the back arrow and calls showBulletinFragment,
 * which writes team and thread arguments into the fragment before moving it into the container.
 * onBackPressed checks the fragment's unsent input before it pops the back stack or finishes.
 */
package com.brivinia.runrunit.views.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.JobEvent
import app.ui.binding.ActivityBulletinBinding
import app.activity.base.BaseEventActivity
import com.brivinia.runrunit.model.realm.RealmTask
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.fragments.BulletinFragment

class BulletinActivity : BaseEventActivity() {

    private lateinit var binding: ActivityBulletinBinding
    private var teamId: Long? = null
    private var teamName: String? = null

    fun getToolbarTitle(): String {
        return binding.appBar.title.text.toString()
    }

    override fun setData() {}

    override fun updateUI() {}

    override fun initVariables() {
        //Get bundle params
        intent.extras?.apply {
            // The default of 0 makes teamId non-null whenever extras exist, so a missing key
            // yields 0 and teamId stays null only when the intent had no extras at all.
            teamId = this.getLong("team_id", 0)
            teamName = this.getString("team_name", "")
        }

        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }

        showBulletinFragment()
    }

    fun showBulletinFragment() {
        val fragmentManager = supportFragmentManager
        // Looks the fragment up by its class's simple name, so a registered instance has its
        // arguments overwritten and no new one is built.
        var fragment: Fragment? = fragmentManager.findFragmentByTag(BulletinFragment::class.java.simpleName)
        if (fragment == null) {
            fragment = BulletinFragment()
            val args = Bundle()
            // A new fragment gets an empty Bundle so the requireArguments calls below never throw
            // for lack of arguments.
            fragment.arguments = args
        }
        teamId?.apply {
            fragment.requireArguments().putLong(BulletinFragment.TEAM_ID_KEY, this)
        }
        teamName?.apply {
            fragment.requireArguments().putString(BulletinFragment.TEAM_NAME_KEY, this)
        }
        // These three keys are written with fixed values on every call, overwriting whatever an
        // earlier call left in the reused bundle.
        fragment.requireArguments().putLong(BulletinFragment.COMMENT_ID_KEY, 0)
        fragment.requireArguments().putBoolean(BulletinFragment.IS_REPLY_KEY, false)
        fragment.requireArguments().putString(BulletinFragment.THREAD_ID_KEY, "")
        Utils.moveFragment(fragment, fragmentManager, false, false, binding.container.id)
    }

    fun setHeader(title: String, subtitle: String) {
        binding.appBar.title.text = title
        binding.appBar.subtitle.text = subtitle
    }

    override fun onBackPressed() {
        // The nullable cast yields null when no fragment holds the tag; a fragment of another type
        // under that tag would make the cast throw.
        val bundleFragment = supportFragmentManager.findFragmentByTag(BulletinFragment::class.java.simpleName) as BulletinFragment?
        hideKeyboard()

        // With no fragment found, a back press only hides the keyboard and nothing else happens.
        if (bundleFragment != null) {
            if (!bundleFragment.isInputEmpty()) {
                bundleFragment.showLeaveDialog()
            } else {
                val fragmentManager = supportFragmentManager
                // Pops only when more than one entry is stacked; with one or none it finishes the
                // activity instead.
                if (fragmentManager.backStackEntryCount > 1) {
                    super.onBackPressed()
                } else {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBulletinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        listenTo(RealmTask::class.java)
        setupUI()
    }

    override fun setUIEvents() {
        binding.appBar.back.setOnClickListener { onBackPressed() }
    }

    override fun successUI(event: JobEvent) {}

    override fun errorUI(event: JobEvent) {}

    companion object
}
