/*
 * Picks the second account-creation screen from session state and shows it in the frame layout.
 * initVariables caches the support fragment manager and calls navigateToNextStep. That method
 * reads the session user and enterprise and shows either the enterprise sign-up fragment or the
 * invite-user fragment. Both show methods reuse a fragment found by its class-name tag or create
 * one with empty arguments, hide the keyboard, then move it in. Back presses only hide the
 * keyboard.
 */
package com.brivinia.runrunit.views.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.JobEvent
import app.ui.binding.CreateAccountStep2Binding
import app.activity.base.BaseEventActivity
import app.ui.fragments.EnterpriseSignUpFragment
import app.ui.fragments.InviteUserFragment
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.realm.RealmTask
import com.brivinia.runrunit.utils.FontManager
import com.brivinia.runrunit.utils.Session
import com.brivinia.runrunit.utils.Utils

class CreateAccountStep2Activity : BaseEventActivity() {

    private lateinit var binding: CreateAccountStep2Binding
    /**
     * Assigned in initVariables; the show methods dereference it with !!, so calling them before
     * initVariables throws.
     */
    private var fragmentManager: FragmentManager? = null

    override fun setData() {}

    override fun initVariables() {
        fragmentManager = supportFragmentManager
        navigateToNextStep()
    }

    fun navigateToNextStep() {
        val user = Session.getInstance().sessionUser
        val enterprise = Session.getInstance().enterprise
        // All three must hold for the enterprise screen: an enterprise with id 5,
        // isSignupQualified false and a master user goes there, while the same enterprise with a
        // non-master user goes to the user screen.
        if (enterprise.id != null && !enterprise.isSignupQualified && user.isMaster) { //Enterprise fragment
            showEnterpriseFragment()
        } else { //User fragment
            showUserFragment()
        }
    }

    fun showEnterpriseFragment() {
        var fragment: Fragment? = fragmentManager!!.findFragmentByTag(EnterpriseSignUpFragment::class.java.simpleName)
        if (fragment == null) {
            fragment = EnterpriseSignUpFragment()
            fragment.arguments = Bundle()
        }

        hideKeyboard()
        Utils.moveFragment(fragment, fragmentManager, true, false, binding.frameLayout.id)
    }

    fun showUserFragment() {
        var fragment: Fragment? = fragmentManager!!.findFragmentByTag(InviteUserFragment::class.java.simpleName)
        if (fragment == null) {
            fragment = InviteUserFragment()
            fragment.arguments = Bundle()
        }

        hideKeyboard()
        Utils.moveFragment(fragment, fragmentManager, true, false, binding.frameLayout.id)
    }

    /**
     * Does not call super, so the back key neither pops fragments nor closes this screen.
     */
    override fun onBackPressed() {
        hideKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateAccountStep2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loads fonts from the XML resource before setupUI runs.
        FontManager.getInstance().initialize(this, R.xml.fonts)

        listenTo(RealmTask::class.java)
        setupUI()
    }

    override fun successUI(event: JobEvent) {}

    override fun errorUI(event: JobEvent) {}
}
