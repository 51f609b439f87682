/*
 * Android screen for creating a task type. onCreate inflates the layout, injects the presenter
 * through DaggerCreateComponent and binds it. setupView, which CreatePresenterImpl calls when
 * attached, builds the toolbar, the time picker, the effort field, the buttons and a progress
 * spinner. Effort is chosen through a TimePickerDialog and written into a non-typable field as
 * hour:minute. Button and up-arrow clicks go to the presenter, and on success the created Type is
 * returned in the launching intent's extras under EXTRA_TYPE with RESULT_OK.
 */
package com.brivinia.runrunit.tasks.create.types.create.presentation.view

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.activity.base.BaseEventActivity
import app.ui.timepicker.TimePickerDialog
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.tasks.create.types.create.di.DaggerCreateComponent
import com.brivinia.runrunit.tasks.create.types.create.presentation.presenter.CreatePresenter
import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type
import com.brivinia.runrunit.views.widgets.FontButtonView
import com.brivinia.runrunit.views.widgets.FontEditView
import com.brivinia.runrunit.views.widgets.FontTextView
import javax.inject.Inject

class CreateActivity : BaseEventActivity(),
    CreateView {

    companion object {

        /**
         * Key for the serialized Type in the result extras.
         */
        const val EXTRA_TYPE: String = "type"
    }

    /**
     * Set by injectDependencies in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject override lateinit var presenter: CreatePresenter

    /**
     * Both fields are created in setupView, so showLoading, dismissLoading and setTextTimeSelected
     * must not run before it.
     */
    private lateinit var dialogTime: TimePickerDialog
    private lateinit var progressBar: ProgressBar

    /**
     * Copies hourSelected and minuteSelected into the effort field, joined with a colon, then
     * dismisses the dialog. It serves as the dialog's click callback and also as the first fill
     * done by setupEditTextEffort.
     */
    private fun setTextTimeSelected() {
        with(dialogTime) {
            (this@CreateActivity.findViewById<FontEditView>(R.id.edittext_effort) as FontEditView).setText("$hourSelected:$minuteSelected")
            dismiss()
        }
    }

    private fun setupButtons() {
        findViewById<FontButtonView>(R.id.button_negative).setOnClickListener { presenter.buttonNegativeClicked() }
        findViewById<FontButtonView>(R.id.button_positive).setOnClickListener { presenter.buttonPositiveClicked() }
    }

    private fun setupDialog() {
        dialogTime =
            TimePickerDialog(this, View.OnClickListener { setTextTimeSelected() }, "02", "00")
    }

    private fun setupEditTextEffort() {
        // Fills the field from the dialog's current selection before the user touches it, which is
        // why setupDialog must already have run.
        setTextTimeSelected()

        (findViewById<FontEditView>(R.id.edittext_effort) as FontEditView).run {
            // TYPE_NULL keeps the soft keyboard from editing the field, so effort changes only
            // through the dialog.
            inputType = InputType.TYPE_NULL

            R.id.edittext_effort.also {
                // Each tap resets the dialog's selection with initSelectedValues before showing
                // it.
                findViewById<FontEditView>(it).setOnClickListener {
                    dialogTime.run {
                        initSelectedValues()
                        show()
                    }
                }
            }
        }
    }

    private fun setupProgressBar() {
        // The spinner is built in code and added centered over the activity's content frame,
        // starting invisible.
        progressBar = ProgressBar(this).apply { visibility = View.INVISIBLE }
        findViewById<ViewGroup>(android.R.id.content).addView(
            progressBar,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }

    private fun setupToolbar() {
        (findViewById<Toolbar>(R.id.toolbar) as Toolbar).run {
            setTitle(R.string.type_of_task)
            setSubtitle(R.string.new_task)

            // supportActionBar refers to this toolbar only after this call, so the up-button setup
            // below depends on it.
            setSupportActionBar(this)

            supportActionBar?.run {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun bindPresenter() {
        super<CreateView>.bindPresenter()
    }

    override fun dismissLoading() {
        // isShown is true only when the spinner and all its ancestors are visible, so a spinner
        // that is already hidden is left alone.
        if (progressBar.isShown) {
            progressBar.visibility = ViewGroup.INVISIBLE
        }
    }

    override fun finishScreen() {
        finish()
    }

    /**
     * Returns the field's text exactly as setTextTimeSelected wrote it, with no parsing.
     */
    override fun getEffort(): String {
        (findViewById<FontEditView>(R.id.edittext_effort) as FontEditView).run {

            return this.text.toString()
        }
    }

    /**
     * Returns raw, untrimmed text, which the presenter's emptiness check relies on.
     */
    override fun getName(): String {
        (findViewById<FontEditView>(R.id.edittext_type_task) as FontEditView).run {

            return this.text.toString()
        }
    }

    override fun initVariables() {
    }

    override fun injectDependencies() {
        // Builds a new component on every call, taking upstream bindings from the application's
        // AppComponent.
        DaggerCreateComponent.builder()
            .appComponent(RunRunitApplication.getInstance().appComponent)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_type_task)

        // Injection comes first so that the presenter field is set before anything binds to it.
        injectDependencies()
        bindPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bind done in onCreate.
        unbindPresenter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts like the negative button, and the item still goes to
            // super afterward.
            android.R.id.home -> presenter.buttonNegativeClicked()
        }

        return super.onOptionsItemSelected(item)
    }

    // Hands the created type back to the calling screen as the activity result
    override fun setTypeAndFinishScreen(type: Type) {
        // The labeled run lets the nested intent block refer to this bundle as this@bundle.
        Bundle().run bundle@{
            putSerializable(EXTRA_TYPE, type)

            // The activity's own launching intent is reused as the result, so any extras it
            // arrived with are returned along with the type.
            intent.run {
                putExtras(this@bundle)

                setResult(Activity.RESULT_OK, this)
                finish()
            }
        }
    }

    override fun setupView() {
        // Order matters: setupEditTextEffort reads dialogTime, so it needs setupDialog first, and
        // the loading methods work only after setupProgressBar.
        setupToolbar()
        setupDialog()
        setupEditTextEffort()
        setupButtons()
        setupProgressBar()

        (findViewById<FontTextView>(R.id.txt_header_title) as FontTextView).run {
            text = getString(R.string.header_create_type_to_project)
        }
    }

    override fun showAlertBlankName() {
        // Shown when the name field is empty.
        Toast.makeText(this, R.string.error_task_type_name_too_small, Toast.LENGTH_SHORT).show()
    }

    override fun showAlertErrorCreate() {
        // Every failure of the create call shows this same message, whatever the error.
        Toast.makeText(this, R.string.error_unauthorized, Toast.LENGTH_LONG).show()
    }

    override fun showLoading() {
        // Repeated calls while the spinner already shows change nothing.
        if (progressBar.isShown) return

        progressBar.visibility = ViewGroup.VISIBLE
    }

    override fun unbindPresenter() {
        super<CreateView>.unbindPresenter()
    }
}
