/*
 * Runs the second sign-up step, where the user names the enterprise and picks its size, sector and
 * their own position from three spinners before the data is posted to the server. initVariables
 * reads the user and enterprise from the activity extras and loads the option lists from the
 * session metadata, or fetches them and waits for onEventMainThread. setData then fills the
 * spinners and restores earlier answers from the auth preferences. Each spinner choice writes a
 * value into the enterprise model and an index into a hidden TextView, and those TextViews drive
 * live validation of the Next button. Next saves the models, blocks the screen and submits; a
 * successful response moves on to InviteUserFragment.
 */
package app.ui.fragments;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceLogin;
import com.brivinia.runrunit.model.Enterprise;
import com.brivinia.runrunit.model.EnterpriseProfileSignUpCompleteJson;
import com.brivinia.runrunit.model.EnterpriseSignUpCompleteJson;
import com.brivinia.runrunit.model.SignUpCompleteResponse;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.UserSignUpCompleteJson;
import com.brivinia.runrunit.model.helper.EnterpriseMetaData;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.post.SignUpQualify;
import com.brivinia.runrunit.model.realm.RealmEnterprise;
import com.brivinia.runrunit.model.realm.RealmEnterpriseConfiguration;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.observable.textview.RxTextView;
import app.ui.binding.FragmentCreateAccountStep2Binding;
import app.emoji.ApiClient;
import app.JobEvent;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Objects;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterpriseSignUpFragment extends BaseRealmFragment implements AdapterView.OnItemSelectedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the network callbacks test it for null
     * before touching views.
     */
    public FragmentCreateAccountStep2Binding binding;
    /**
     * The view of the last check that failed, used by scrollToInvalidField; it is not cleared when
     * a later check passes.
     */
    public View invalidView;

    public User user;
    public Enterprise enterprise;

    /**
     * Taken from the activity in onCreateView and used by the sign-up callback to swap in the next
     * fragment.
     */
    public FragmentManager fragmentManager;

    public EnterpriseMetaData enterpriseMetaData;

    /**
     * Created in initTextViews and never attached to the layout; onItemSelected writes the chosen
     * spinner index here, and persistFormFields and the validators read it.
     */
    public TextView positionIndexText;
    public TextView sectorIndexText;
    public TextView sizeIndexText;

    /**
     * Called by combineLatest in observeInputs with the latest value of each source; the arguments
     * are ignored and the check reads the views directly, so each call re-runs all field checks
     * and may set error messages.
     */
    private Boolean validateAndUpdateButton(CharSequence enterpriseNameCharSequence, CharSequence sectorIndexCharSequence,
                                            CharSequence sizeIndexCharSequence, CharSequence userPositionCharSequence) throws Exception {
        setNextButtonEnabled(isFormValid());
        return isFormValid();
    }

    /**
     * Registered in onResume; after the first change notification it removes every listener on the
     * user model, so it acts once per resume.
     */
    private void onUserChanged(RealmUser realmUser) {
        if (!Session.getInstance().sessionUserIsValid())
            return;

        user.getModel().removeAllChangeListeners();

        updateUI();
    }

    /**
     * Same one-shot pattern as onUserChanged, for the enterprise model.
     */
    private void onEnterpriseChanged(RealmEnterprise realmEnterprise) {
        if (!Session.getInstance().sessionEnterpriseIsValid())
            return;

        enterprise.getModel().removeAllChangeListeners();

        updateUI();
    }

    /**
     * isFormValid short-circuits, so only the first failing field gets an error and becomes
     * invalidView; the button is normally disabled by observeInputs, so this path mainly guards a
     * stale enabled state.
     */
    private void onNextClicked(View view) {
        if (!isFormValid()) {
            scrollToInvalidField();
            return;
        }

        // Models are saved before the request because buildSignUpQualify reads the name, phone and
        // country back from them.
        saveModels();
        waitingUI();
        submitSignUp();
    }

    /**
     * Moving focus to the container and hiding the keyboard lets the spinner dropdown open without
     * the keyboard over it; returning false leaves the touch to the spinner's own handling.
     */
    private boolean onPositionTouch(View v, MotionEvent event) {
        binding.container.requestFocus();
        hideKeyboard();
        return false;
    }

    private boolean onStaffTouch(View v, MotionEvent event) {
        binding.container.requestFocus();
        hideKeyboard();
        return false;
    }

    private boolean onSegmentTouch(View v, MotionEvent event) {
        binding.container.requestFocus();
        hideKeyboard();
        return false;
    }

    /**
     * Static bridges used from the anonymous Retrofit callback in submitSignUp.
     */
    public static void savePreferences(EnterpriseSignUpFragment fragment) {
        fragment.persistFormFields();
    }

    public static FragmentManager fragmentManagerOf(EnterpriseSignUpFragment fragment) {
        return fragment.fragmentManager;
    }

    public static void releaseScreenFrom(EnterpriseSignUpFragment fragment) {
        fragment.releaseScreen();
    }

    /**
     * True when either model is missing or no longer valid, or when any of the three option lists
     * is absent; setData returns early in that case, since it indexes into all three lists.
     */
    public final boolean needsMetaData() {
        return user == null || !user.isValid() || enterprise == null || !enterprise.isValid() ||
                Session.getInstance().getEnterpriseMetaData().company_size_options == null ||
                Session.getInstance().getEnterpriseMetaData().company_sector_options == null ||
                Session.getInstance().getEnterpriseMetaData().master_user_position_options == null;
    }

    /**
     * An index text of "-1" means nothing is chosen; on failure the spinner shows the required
     * message and becomes the scroll target.
     */
    public final boolean isMasterPositionSelected() {
        final boolean hasSelectedPosition = !positionIndexText.getText().toString().equals("-1");
        if (!hasSelectedPosition) {
            String requiredMessage = ctx.getResources().getString(R.string.select_master_user_position);
            binding.spinnerPosition.setError(requiredMessage);
            invalidView = binding.spinnerPosition;
        } else {
            binding.spinnerPosition.setError(null);
        }
        return hasSelectedPosition;
    }

    public final boolean isSegmentSelected() {
        final boolean hasSelectedSegment = !sectorIndexText.getText().toString().equals("-1");
        if (!hasSelectedSegment) {
            String requiredMessage = ctx.getResources().getString(R.string.select_company_segment);
            binding.spinnerSegment.setError(requiredMessage);
            invalidView = binding.spinnerSegment;
        } else {
            binding.spinnerSegment.setError(null);
        }
        return hasSelectedSegment;
    }

    public final boolean isSizeSelected() {
        final boolean hasSelectedSize = !sizeIndexText.getText().toString().equals("-1");
        if (!hasSelectedSize) {
            String requiredMessage = ctx.getResources().getString(R.string.select_company_size);
            binding.spinnerStaff.setError(requiredMessage);
            invalidView = binding.spinnerStaff;
        } else {
            binding.spinnerStaff.setError(null);
        }
        return hasSelectedSize;
    }

    /**
     * Whitespace-only names count as empty because the text is trimmed before the check.
     */
    public final boolean isNameFilled() {
        final boolean hasUserName = !TextUtils.isEmpty(binding.txtEnterpriseName.getText().toString().trim());
        if (!hasUserName) {
            String requiredMessage = ctx.getResources().getString(R.string.fill_in_field);
            binding.linearEnterpriseName.setError(requiredMessage);
            invalidView = binding.linearEnterpriseName;
        } else {
            binding.linearEnterpriseName.setError(null);
        }
        return hasUserName;
    }

    /**
     * Checks run in the order position, name, segment, size and stop at the first failure. For
     * example, with a position chosen and an empty name, the name gets its error and the segment
     * and size checks do not run.
     */
    public final boolean isFormValid() {
        return isMasterPositionSelected() && isNameFilled() && isSegmentSelected() && isSizeSelected();
    }

    @NonNull
    public final SignUpQualify buildSignUpQualify() {
        final UserSignUpCompleteJson user = new UserSignUpCompleteJson(this.user.getName());
        final EnterpriseProfileSignUpCompleteJson profile = new EnterpriseProfileSignUpCompleteJson(enterprise.getMasterUserPosition());
        final EnterpriseSignUpCompleteJson enterprise = new EnterpriseSignUpCompleteJson(
            this.enterprise.getName(),
            this.enterprise.getPhone(),
            this.enterprise.getCountry(),
            this.enterprise.getCompanySector(),
            this.enterprise.getCompanySize()
        );
        return new SignUpQualify(user, profile, enterprise);
    }

    /**
     * The request is asynchronous, and both callbacks may arrive after the view is gone, so they
     * unlock the screen only while binding is still set.
     */
    public final void submitSignUp() {
        final InterfaceLogin login = ApiClient.instance.createService(InterfaceLogin.class);
        login.signUpQualify(buildSignUpQualify()).enqueue(new Callback<SignUpCompleteResponse>() {
            @Override
            public void onResponse(Call<SignUpCompleteResponse> call, Response<SignUpCompleteResponse> response) {
                // A non-2xx response only unlocks the form so the user can try again; no message
                // is shown here.
                if (!response.isSuccessful()) {
                    if (binding != null) releaseScreenFrom(EnterpriseSignUpFragment.this);
                    return;
                }

                // The form answers are stored so that setData can restore them if this step is
                // shown again.
                savePreferences(EnterpriseSignUpFragment.this);

                // An InviteUserFragment already held by the manager under its class name is
                // reused; otherwise a new one is created with empty arguments.
                Fragment fragment = fragmentManagerOf(EnterpriseSignUpFragment.this).findFragmentByTag(InviteUserFragment.class.getSimpleName());
                if(fragment == null) {
                    fragment = new InviteUserFragment();
                    fragment.setArguments(new Bundle());
                }

                // The next fragment goes into the container that holds this fragment's view, or
                // into R.id.frameLayout when the view is already gone.
                Utils.moveFragment(fragment, fragmentManagerOf(EnterpriseSignUpFragment.this), true, false, getView() != null ?
                        ((ViewGroup) getView().getParent()).getId() : R.id.frameLayout);
            }

            @Override
            public void onFailure(Call<SignUpCompleteResponse> call, Throwable t) {
                if (binding != null) releaseScreenFrom(EnterpriseSignUpFragment.this);
            }
        });
    }

    public final void saveModels() {
        // Returns silently when the realm or either model is unavailable, so the later submit then
        // sends whatever the models already hold.
        if(realm == null || user == null || !user.isValid() || enterprise == null || !enterprise.isValid()) return;

        SharedPreferences preferences = RunRunitApplication.getInstance().getAuthPrefs();

        // The user name, phone and country come from the auth preferences, which earlier sign-up
        // steps are expected to have filled; a missing key yields null.
        user.setName(preferences.getString("userName", null));
        user.save();

        enterprise.setPhone(preferences.getString("enterprisePhone", null));
        enterprise.setCountry(preferences.getString("enterpriseCountry", null));
        enterprise.setName(String.valueOf(binding.txtEnterpriseName.getText()).trim());
        enterprise.save();
    }

    /**
     * Centers the invalid view in the scroll area. For example, with top 400, bottom 500 and a
     * scroll height of 600, y is (400 + 500 - 600) / 2 = 150, placing the field's middle (450) at
     * 300, half the viewport.
     */
    public final void scrollToInvalidField() {
        if (invalidView != null) {
            int y = (invalidView.getTop() + invalidView.getBottom()
                    - binding.scrollView.getHeight()) / 2;
            binding.scrollView.scrollTo(0, y);
        }
    }

    public final void setLoadingVisible(boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The keys written here are the ones setData reads back; indexes are stored as strings, with
     * "-1" when nothing is chosen.
     */
    public final void persistFormFields() {
        SharedPreferences.Editor editor = RunRunitApplication.getInstance().getAuthPrefs().edit();
        editor.putString("enterpriseName", binding.txtEnterpriseName.getText().toString());
        editor.putString("userPositionIndex", positionIndexText.getText().toString());
        editor.putString("companySectorIndex", sectorIndexText.getText().toString());
        editor.putString("companySizeIndex", sizeIndexText.getText().toString());
        editor.apply();
    }

    /**
     * Style, clickability and enabled state are changed together so the button looks and behaves
     * the same way.
     */
    public final void setNextButtonEnabled(boolean enabled) {
        if (enabled) {
            com.airbnb.paris.Paris.style(binding.btnNext).apply(R.style.button_next_enable);
            binding.btnNext.setClickable(true);
            binding.btnNext.setEnabled(true);
        } else {
            com.airbnb.paris.Paris.style(binding.btnNext).apply(R.style.button_next_disable);
            binding.btnNext.setClickable(false);
            binding.btnNext.setEnabled(false);
        }
    }

    @Override
    public void blockScreen(View... views) {
        super.blockScreen(binding.relativeContainer, binding.spinnerPosition, binding.txtEnterpriseName, binding.spinnerSegment, binding.spinnerStaff, binding.btnNext);
        setLoadingVisible(true);
        binding.btnNext.setText(ctx.getString(R.string.loading));
        binding.relativeContainer.setAlpha((float) 0.5);
    }

    @Override
    public void errorUI(JobEvent event) {
        String type = event.getModelClass();
        if (type.equals(RealmUser.class.getSimpleName()) || type.equals(RealmEnterprise.class.getSimpleName())) {
            showMessage(new RunrunitError(ctx, event).getMessage());
        }
    }

    @Override
    public void initVariables() {
        // Registration comes first so a metadata fetch started below can deliver its JobEvent to
        // onEventMainThread.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getActivity() == null)
            return;

        // The hidden index holders must exist before observeInputs subscribes to their text
        // changes.
        initTextViews();
        observeInputs();

        Bundle bundle = getActivity().getIntent().getExtras();

        if (bundle != null) {
            // Each model is rebuilt from a string extra, passed to the constructor together with
            // "uuid"; a missing key leaves that model null.
            user = bundle.containsKey("user") ? new User(bundle.getString("user"), "uuid") : null;
            enterprise = bundle.containsKey("enterprise") ? new Enterprise(bundle.getString("enterprise"), "uuid") : null;
        }

        // Without a valid user and an enterprise there is nothing to fill, so the spinners stay
        // empty.
        if (user == null || !user.isValid() || enterprise == null) {
            return;
        }

        enterpriseMetaData = Session.getInstance().getEnterpriseMetaData();

        // When the session holds no metadata, a fetch is started and setData is deferred until
        // onEventMainThread sees the configuration load finish.
        if (enterpriseMetaData == null) {
            enterpriseMetaData = new EnterpriseMetaData();
            enterpriseMetaData.fetch();
            return;
        }

        setData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class is called twice: once with the standard arguments, and again with the
        // inflated root once it exists.
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentCreateAccountStep2Binding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);

        fragmentManager = getActivity().getSupportFragmentManager();

        // Pan mode keeps the layout size fixed when the keyboard opens, which scrollToInvalidField
        // depends on for its position arithmetic.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onEventMainThread(JobEvent event) {
        if (event == null)
            return;

        String type = event.getType();
        String modelName = event.getModelClass();

        // Both SUCCESS and NOTCHANGED count as a finished configuration load, so cached data still
        // fills the spinners; the metadata is refreshed, stored in the session and then shown.
        if (Objects.equals(type, "get")
                && (Objects.equals(event.getState(), JobState.SUCCESS) || Objects.equals(event.getState(), JobState.NOTCHANGED))
                && Objects.equals(modelName, RealmEnterpriseConfiguration.class.getSimpleName())) {
            enterpriseMetaData.update();
            Session.getInstance().setEnterpriseMetaData(enterpriseMetaData);
            setData();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        List<String> object;
        switch (parent.getId()) {
            case R.id.spinnerStaff:
                if (position >= 0) {
                    object = Session.getInstance().getEnterpriseMetaData().company_size_options.get(position);
                    enterprise.setCompanySize(String.valueOf(object.get(1)));
                    sizeIndexText.setText(String.valueOf(position));
                } else {
                    enterprise.setCompanySize("");
                    sizeIndexText.setText("-1");
                }
                break;
            case R.id.spinnerSegment:
                if (position >= 0) {
                    object = Session.getInstance().getEnterpriseMetaData().company_sector_options.get(position);
                    enterprise.setCompanySector(String.valueOf(object.get(1)));
                    sectorIndexText.setText(String.valueOf(position));
                } else {
                    enterprise.setCompanySector("");
                    sectorIndexText.setText("-1");
                }
                break;
            case R.id.spinnerPosition:
                if (position >= 0) {
                    object = Session.getInstance().getEnterpriseMetaData().master_user_position_options.get(position);
                    enterprise.setMasterUserPosition(String.valueOf(object.get(1)));
                    positionIndexText.setText(String.valueOf(position));
                } else {
                    enterprise.setMasterUserPosition("");
                    positionIndexText.setText("-1");
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onPause() {
        super.onPause();

        if (realm != null && user != null && user.isValid() && enterprise != null && enterprise.isValid()) {
            user.getModel().removeAllChangeListeners();
            enterprise.getModel().removeAllChangeListeners();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (realm == null) return;

        // Clears any realm-wide listeners before the model listeners are attached.
        realm.removeAllChangeListeners();

        if (user != null && user.isValid()) {
            user.getModel().addChangeListener(this::onUserChanged);
            // The enterprise listener is attached only when the user is valid as well.
            if (enterprise != null && enterprise.isValid()) {
                enterprise.getModel().addChangeListener(this::onEnterpriseChanged);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    public final void observeInputs() {
        // combineLatest calls validateAndUpdateButton only once all four sources have produced a
        // value. The three index streams drop their first two values, so no error marks or button
        // changes come from them until each index has changed further.
        Observable.combineLatest(RxTextView.textChanges(binding.txtEnterpriseName).asDelegate(),
                                 RxTextView.textChanges(sectorIndexText).skip(2),
                                 RxTextView.textChanges(sizeIndexText).skip(2),
                                 RxTextView.textChanges(positionIndexText).skip(2), this::validateAndUpdateButton)
                  .subscribe();
    }

    @Override
    public void setUIEvents() {
        binding.btnNext.setOnClickListener(this::onNextClicked);
        binding.spinnerPosition.setOnTouchListener(this::onPositionTouch);
        binding.spinnerStaff.setOnTouchListener(this::onStaffTouch);
        binding.spinnerSegment.setOnTouchListener(this::onSegmentTouch);
        binding.txtEnterpriseName.requestFocus();
    }

    @Override
    public void setData() {
        // The option lists are all needed below, so nothing is filled until both models and all
        // three lists are present.
        if (needsMetaData()) return;

        SharedPreferences preferences = RunRunitApplication.getInstance().getAuthPrefs();

        // The saved enterprise name is restored; the "" default means a missing key shows an empty
        // field.
        binding.txtEnterpriseName.setText(Objects.requireNonNull(preferences.getString("enterpriseName", "")));

        String tmpStr;
        int position;

        /* company size */
        final List<List<String>> staffSizeArray = Session.getInstance().getEnterpriseMetaData().company_size_options;
        final String[] listArray2 = new String[staffSizeArray.size()];

        // A stored index of "-1", or a missing key, leaves the spinner unchanged; the stored
        // string must parse as an int.
        tmpStr = preferences.getString("companySizeIndex", "-1");
        position = Integer.parseInt(Objects.requireNonNull(tmpStr));

        for (int i = 0; i < staffSizeArray.size(); i++) {
            listArray2[i] = String.valueOf(staffSizeArray.get(i).get(0));
        }

        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(ctx, R.layout.simple_spinner_item, listArray2);
        mAdapter.setDropDownViewResource(R.layout.spinner_dropdown_text);
        binding.spinnerStaff.setAdapter(mAdapter);

        if (position >= 0) {
            // The saved index is restored as position + 1. For example, a stored "2" selects
            // spinner position 3.
            binding.spinnerStaff.setSelection(position + 1);
        }

        // The listener is set after the adapter and selection, so the listener only handles
        // selections that come later.
        binding.spinnerStaff.setOnItemSelectedListener(this);

        /* company segment */
        final List<List<String>> segmentArray = Session.getInstance().getEnterpriseMetaData().company_sector_options;
        final String[] arraySpinner = new String[segmentArray.size()];

        tmpStr = preferences.getString("companySectorIndex", "-1");
        position = Integer.parseInt(Objects.requireNonNull(tmpStr));

        for (int i = 0; i < segmentArray.size(); i++) {
            arraySpinner[i] = String.valueOf(segmentArray.get(i).get(0));
        }

        mAdapter = new ArrayAdapter<>(ctx, R.layout.simple_spinner_item, arraySpinner);
        mAdapter.setDropDownViewResource(R.layout.spinner_dropdown_text);
        binding.spinnerSegment.setAdapter(mAdapter);

        if (position >= 0) {
            binding.spinnerSegment.setSelection(position + 1);
        }

        binding.spinnerSegment.setOnItemSelectedListener(this);
        
        /* user position */
        final List<List<String>> positionArray = Session.getInstance().getEnterpriseMetaData().master_user_position_options;
        final String[] arraySpinner2 = new String[positionArray.size()];

        tmpStr = preferences.getString("userPositionIndex", "-1");
        position = Integer.parseInt(Objects.requireNonNull(tmpStr));

        for (int i = 0; i < positionArray.size(); i++) {
            arraySpinner2[i] = String.valueOf(positionArray.get(i).get(0));
        }

        mAdapter = new ArrayAdapter<>(ctx, R.layout.simple_spinner_item, arraySpinner2);
        mAdapter.setDropDownViewResource(R.layout.spinner_dropdown_text);
        binding.spinnerPosition.setAdapter(mAdapter);

        if (position >= 0) {
            binding.spinnerPosition.setSelection(position + 1);
        }

        binding.spinnerPosition.setOnItemSelectedListener(this);
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public void successUI(JobEvent event) {
        String type = event.getType();
        String modelName = event.getModelClass();

        // Only successful "put" jobs on the user or enterprise start saveModels; other job types
        // return early, and a configuration "put" does nothing.
        if (modelName.equals(RealmEnterprise.class.getSimpleName()) || modelName.equals(RealmUser.class.getSimpleName()) || modelName.equals(RealmEnterpriseConfiguration.class.getSimpleName())) {
            if (!type.equals("put")) {
                return;
            }

            if (modelName.equals(RealmUser.class.getSimpleName()) || modelName.equals(RealmEnterprise.class.getSimpleName())) {
                saveModels();
            }
        }
    }

    public final void initTextViews() {
        // hidden holders of the selected spinner index, "-1" while nothing is selected
        positionIndexText = new TextView(ctx);
        sectorIndexText = new TextView(ctx);
        sizeIndexText = new TextView(ctx);
        positionIndexText.setText("-1");
        sectorIndexText.setText("-1");
        sizeIndexText.setText("-1");
    }

    /**
     * Used by the sign-up callbacks through releaseScreenFrom.
     */
    public final void releaseScreen() {
        unlockScreen();
    }

    @Override
    public void unlockScreen(View... views) {
        // Reverses blockScreen: the spinner is hidden, the same views are released, the label
        // returns to Next and full opacity is restored.
        setLoadingVisible(false);
        super.unlockScreen(binding.relativeContainer, binding.spinnerPosition, binding.txtEnterpriseName, binding.spinnerSegment, binding.spinnerStaff, binding.btnNext);
        binding.btnNext.setText(ctx.getString(R.string.next));
        binding.relativeContainer.setAlpha((float) 1.0);
    }

    @Override
    public void updateUI() { }

    @Override
    public void waitingUI() { blockScreen(); }
}
