/*
 * Shows one user's profile, lets permitted viewers edit it, and sends each change through the
 * shared user model. onCreateView inflates the binding and listens for RealmUser changes.
 * initVariables then takes the user from the fragment arguments and fetches it, setUIEvents
 * decides whether the rows are editable, and updateUI turns stored keys into display labels.
 * Free-text fields are edited in EditActivity, and the request code comes back through
 * onActivityResult. Choice fields use single-choice dialogs whose key and label arrays line up by
 * index, and dates use DatePickerDialog. Each path writes to the same user object and then calls
 * save() followed by put().
 */
package app.ui.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.EditActivity;

import app.JobEvent;
import app.notification.redirect.UserActions;
import app.ui.binding.UserProfileBinding;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A fragment to show a single {@link User}.
 */
public class UserProfileFragment extends BaseRealmFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener{

    /**
     * Id read from the "user_id" argument; setUIEvents compares it with the session user's id to
     * decide if the viewer owns this profile.
     */
    public String userId;
    /**
     * Profile model from the "user" argument; every dialog, picker and onActivityResult branch
     * reads and writes this one object.
     */
    public User user;
    /**
     * Reset to false by initVariables; onResume sets it and fetches, so only the first resume
     * after initialisation triggers a fetch.
     */
    public boolean fetched;

    /**
     * Set in onCreateView and set to null in onDestroyView, which is why the event callbacks check
     * it for null.
     */
    public UserProfileBinding binding;


    /**
     * requestCode is the value onClick passed to startActivityForResult, and the edited text
     * arrives in the "field" extra.
     */
    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The isRegistered check keeps a second register call from being made when several results
        // arrive during the fragment's life.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Any other result code, such as a cancelled edit, leaves the user untouched.
        if (resultCode == Activity.RESULT_OK) {
            // process data
            String result = data.getStringExtra("field");
            boolean save = false;
            if (requestCode == ResultCodes.USER_EDIT_NAME) {
                // A null current value counts as a change; for example, a current name "Ann" and a
                // result "Ann" leave save false, so nothing is saved or sent.
                if (user.getName() == null || !user.getName().equals(result)) {
                    save = true;
                }
                user.setName(result);
            } else if (requestCode == ResultCodes.USER_EDIT_EMAIL) {
                if (user.getEmail() == null || !user.getEmail().equals(result)) {
                    save = true;
                }
                user.setEmail(result);
            } else if (requestCode == ResultCodes.USER_EDIT_TELEPHONE) {
                if (user.getPhone() == null || !user.getPhone().equals(result)) {
                    save = true;
                }
                user.setPhone(result);
            } else if (requestCode == ResultCodes.USER_EDIT_POSITION) {
                if (user.getPosition() == null || !user.getPosition().equals(result)) {
                    save = true;
                }
                user.setPosition(result);
            }

            // The setter runs in every branch, but save() and put() run only when the value
            // actually changed.
            if (save) {
                user.save();
                user.put();
            }
        }
    }

    /**
     * language_options_keys holds the stored values and language_options holds the labels at the
     * same indexes; the current language preselects its row by an exact, case-sensitive match.
     */
    public final void showLanguageDialog() {
        // get the options
        String[] allLangs = ctx.getResources().getStringArray(R.array.language_options_keys);
        String userLang = (user.getLanguage() != null) ? user.getLanguage() : "";
        // -1 tells the dialog to preselect nothing; the loop does not break, so if a key appears
        // twice the later index wins.
        int checkedIndex = -1;
        if (!userLang.isEmpty()) {
            for (int i = 0; i < allLangs.length; i++) {
                if (String.valueOf(allLangs[i]).equals(userLang)) {
                    checkedIndex = i;
                }
            }
        }

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle);

        // With a null item listener, tapping a row only moves the check mark, and the OK handler
        // reads the choice afterwards.
        builder.setSingleChoiceItems(ctx.getResources().getStringArray(R.array.language_options),
                checkedIndex,
                null);

        builder.setPositiveButton(R.string.action_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        dialog.dismiss();

                        // get selected value
                        ListView lw = ((AlertDialog) dialog).getListView();
                        // getCheckedItemPosition returns -1 when no row is checked, and the
                        // handler then returns without changing anything.
                        int pos = lw.getCheckedItemPosition();
                        if (pos < 0) {
                            return; // nothing selected
                        }
                        String item = ctx.getResources().getStringArray(R.array.language_options_keys)[pos];

                        // A null language becomes "" here, so any chosen key counts as a change;
                        // picking the current key saves nothing.
                        String val = (user.getLanguage() != null) ? user.getLanguage() : "";

                        if (!item.equals(val)) {
                            try {
                                // update the user
                                user.setLanguage(item);
                                user.save();
                                user.put();
                            } catch (Exception ex) {
                                Utils.logException(this.getClass().getSimpleName() +
                                        ":changeLanguage",
                                        ex);
                            }
                        }
                    }
                });

        // The cancel listener is empty, and the dialog closes without touching the user.
        builder.setNegativeButton(R.string.action_cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {
                    }
                });

        builder.show();
    }

    /**
     * Same pattern as the language dialog, except that both the keys and the stored value are
     * lowercased before matching, so the match ignores case; OK is handled by
     * onMaritalStatusSelected.
     */
    public final void showMaritalStatusDialog() {
        // get the options
        String[] allLangs = ctx.getResources().getStringArray(R.array.marital_status_options_keys);
        String userLang = (user.getMaritalStatus() != null) ? user.getMaritalStatus().toLowerCase() : "";
        int checkedIndex = -1;
        if (!userLang.isEmpty()) {
            for (int i = 0; i < allLangs.length; i++) {
                if (String.valueOf(allLangs[i]).toLowerCase().equals(userLang)) {
                    checkedIndex = i;
                }
            }
        }

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle);

        builder.setSingleChoiceItems(ctx.getResources().getStringArray(R.array.marital_status_options),
                checkedIndex,
                null);

        builder.setPositiveButton(R.string.action_ok,
                (dialog, id) -> onMaritalStatusSelected(dialog, id));

        builder.setNegativeButton(R.string.action_cancel,
                (dialog, id) -> {
                });

        builder.show();
    }

    /**
     * Opens on the stored company start date, or today if there is none, and forwards the chosen
     * date to onInCompanySinceSet.
     */
    public final void showInCompanyPicker() {
        Date baseDate = (user.getInCompanySince() != null) ? user.getInCompanySince() : new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(baseDate);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                R.style.LegacyAlertDialogTheme,
                (view, year, month, dayOfMonth) -> onInCompanySinceSet(view,
                        year,
                        month,
                        dayOfMonth),
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at the current moment, so no future date can be chosen.
        dialog.getDatePicker().setMaxDate(new GregorianCalendar().getTimeInMillis());
        dialog.show();
    }

    /**
     * Calendar.getInstance starts from now, and only year, month and day are replaced, so the time
     * of day is the moment of picking. Both the picker and Calendar count months from zero, so
     * choosing 5 March 2020 arrives as 2020, 2, 5 and needs no conversion. The date is saved and
     * sent even when it matches the stored one.
     */
    private void onInCompanySinceSet(DatePicker view,
                                     int year,
                                     int month,
                                     int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        Date result = cal.getTime();
        user.setInCompanySince(result);
        user.save();
        user.put();
    }

    /**
     * Mirrors showInCompanyPicker for the birthday: it opens on the stored date or today, caps at
     * now, and hands the chosen date to onBirthdaySet.
     */
    public final void showBirthdayPicker() {
        Date baseDate = (user.getBirthday() != null) ? user.getBirthday() : new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(baseDate);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                R.style.LegacyAlertDialogTheme,
                (view, year, month, dayOfMonth) -> onBirthdaySet(view,
                        year,
                        month,
                        dayOfMonth),
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(new GregorianCalendar().getTimeInMillis());
        dialog.show();
    }

    /**
     * Same pattern as the marital status dialog, with case-insensitive matching against
     * gender_options_keys; OK is handled by onGenderSelected.
     */
    public final void showGenderDialog() {
        // get the options
        String[] allLangs = ctx.getResources().getStringArray(R.array.gender_options_keys);
        String userLang = (user.getGender() != null) ? user.getGender().toLowerCase() : "";
        int checkedIndex = -1;
        if (!userLang.isEmpty()) {
            for (int i = 0; i < allLangs.length; i++) {
                if (String.valueOf(allLangs[i]).toLowerCase().equals(userLang)) {
                    checkedIndex = i;
                }
            }
        }

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle);

        builder.setSingleChoiceItems(ctx.getResources().getStringArray(R.array.gender_options),
                checkedIndex,
                null);

        builder.setPositiveButton(R.string.action_ok,
                (dialog, id) -> onGenderSelected(dialog, id));

        builder.setNegativeButton(R.string.action_cancel,
                (dialog, which) -> {

                });

        builder.show();
    }

    /**
     * Builds the date the same way as onInCompanySinceSet, keeping today's time of day, and always
     * saves and sends it.
     */
    private void onBirthdaySet(DatePicker view,
                               int year,
                               int month,
                               int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        Date result = cal.getTime();
        user.setBirthday(result);
        user.save();
        user.put();
    }


    /**
     * If no row is checked, pos is -1 and the array lookup throws; the catch logs this and the
     * user is left unchanged. The chosen key is compared against the lowercased stored status.
     */
    private void onMaritalStatusSelected(DialogInterface dialog,
                                         int id) {
        dialog.dismiss();

        // get selected value
        ListView lw = ((AlertDialog) dialog).getListView();
        int pos = lw.getCheckedItemPosition();
        try {
            String item = ctx.getResources().getStringArray(R.array.marital_status_options_keys)[pos];

            String val = (user.getMaritalStatus() != null) ? user.getMaritalStatus().toLowerCase() : "";

            if (!item.equals(val)) {
                // update the user
                user.setMaritalStatus(item);
                user.save();
                user.put();
            }
        } catch (Exception ex) {
            Utils.logException("showMaritialStatusDialog", ex);
        }
    }

    /**
     * The cast, the lookup and the save all sit inside the try, so a missing selection (pos -1) or
     * any failure is only logged.
     */
    private void onGenderSelected(DialogInterface dialog,
                                  int id) {
        dialog.dismiss();

        // get selected value
        try {
            ListView lw = ((AlertDialog) dialog).getListView();

            int pos = lw.getCheckedItemPosition();
            String item = ctx.getResources().getStringArray(R.array.gender_options_keys)[pos];
            String val = (user.getGender() != null) ? user.getGender().toLowerCase() : "";

            if (!item.equals(val)) {
                // update the user
                user.setGender(item);
                user.save();
                user.put();
            }
        } catch (Exception ex) {
            Utils.logException("showGenderDialog:positive", ex);
        }
    }


    /**
     * Shared by initVariables and pull-to-refresh; the refresh spinner is stopped later by
     * successUI or errorUI.
     */
    public final void fetchUser() {
        user.fetch();
    }

    @Override
    public void onRefresh() {
        fetchUser();
    }


    /**
     * Together with initVariables, this makes the user fetched at initialisation and once more on
     * the first resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (fetched) {
            return;
        }

        fetched = true;
        user.fetch();
    }

    /**
     * Colours the refresh spinner, clears the resume guard, reads the arguments, then fetches. If
     * there are no arguments, user and userId keep their current values.
     */
    @Override
    public void initVariables() {
        binding.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);

        fetched = false;

        // get the user and its id
        Bundle bundle = getArguments();
        if (bundle != null) {
            user = (User) bundle.getParcelable("user");
            userId = bundle.getString("user_id");
        }

        fetchUser();
    }

    @Override
    public void setData() {

    }

    /**
     * The local user below shadows the field and is the session user, not the profile being shown.
     */
    @Override
    public void setUIEvents() {
        binding.refreshLayout.setOnRefreshListener(this);

        User user = Session.getInstance().getSessionUser();
        String meId = (user.isValid()) ? user.getId() : "";
        // Editing is allowed for the profile owner, for a user who can manage users, or when
        // canSeeProfile passes for this id.
        if (meId.equals(userId) || Utils.getInstance().canManageUser() || Utils.getInstance().canSeeProfile(userId)) {
            setContentVisibility(View.VISIBLE);

            binding.containerFullName.setOnClickListener(this);
            binding.containerEmail.setOnClickListener(this);
            binding.containerTelephone.setOnClickListener(this);
            binding.containerPosition.setOnClickListener(this);
            binding.containerGender.setOnClickListener(this);
            binding.containerBirthday.setOnClickListener(this);
            binding.containerMaritalStatus.setOnClickListener(this);
            binding.containerInCompany.setOnClickListener(this);
            binding.containerLanguage.setOnClickListener(this);
            binding.containerPassword.setOnClickListener(this);
        } else {
            // No click listeners are attached in this branch, so the rows stay read-only.
            setContentVisibility(View.GONE);
        }
    }

    /**
     * Toggles only the edit cues, meaning the row arrows and the password row; the value texts are
     * not affected.
     */
    public final void setContentVisibility(int visibility) {
        binding.imgTelephoneArrow.setVisibility(visibility);
        binding.imgEmailArrow.setVisibility(visibility);
        binding.imgPositionArrow.setVisibility(visibility);
        binding.imgMaritalStatusArrow.setVisibility(visibility);
        binding.imgUserArrow.setVisibility(visibility);
        binding.imgBirthdayArrow.setVisibility(visibility);
        binding.imgLanguageArrow.setVisibility(visibility);
        binding.imgInCompanyArrow.setVisibility(visibility);
        binding.imgGenderArrow.setVisibility(visibility);
        binding.containerPassword.setVisibility(visibility);
    }

    @Override
    public void updateUI() {
        // Does nothing until the model is valid and backed by data, so calls made before the fetch
        // finishes are harmless.
        if (user == null || !user.isValid() || user.getModel() == null) {
            return; // data not ready
        }

        // user image
        ImageUtils.setImageOnView(binding.userAvatar, user.getAvatarLargeUrl(), "circular",
                null, true);

        // data
        String fullName = user.getName();
        String email = user.getEmail();
        String phone = user.getPhone();
        String position = user.getPosition();
        String birthday = Utils.formatShortDate(user.getBirthday());
        String gender = user.getGender();
        String mstatus = user.getMaritalStatus();
        String incompany = Utils.formatShortDate(user.getInCompanySince());
        String language = user.getLanguage();
        String timeZone = user.getTimeZone();

        // here map the stored keys to their display values
        if (!Utils.isEmptyOrNull(gender)) {
            String[] genderKeys = ctx.getResources().getStringArray(R.array.gender_options_keys);
            String userGender = (user.getGender() != null) ? user.getGender().toLowerCase() : "";
            int pos = -1;
            if (!userGender.isEmpty()) {
                for (int i = 0; i < genderKeys.length; i++) {
                    if (String.valueOf(genderKeys[i]).toLowerCase().equals(userGender)) {
                        pos = i;
                    }
                }
            }
            if (pos >= 0) {
                String[] genderItems = ctx.getResources().getStringArray(R.array.gender_options);
                gender = genderItems[pos];
            }
        }

        if (!Utils.isEmptyOrNull(mstatus)) {
            String[] mstatusKeys = ctx.getResources().getStringArray(R.array.marital_status_options_keys);
            String userMstatus = (user.getMaritalStatus() != null) ? user.getMaritalStatus().toLowerCase() : "";
            int pos = -1;
            if (!userMstatus.isEmpty()) {
                for (int i = 0; i < mstatusKeys.length; i++) {
                    if (String.valueOf(mstatusKeys[i]).toLowerCase().equals(userMstatus)) {
                        pos = i;
                    }
                }
            }
            if (pos >= 0) {
                String[] mstatusItems = ctx.getResources().getStringArray(R.array.marital_status_options);
                mstatus = mstatusItems[pos];
            }
        }

        // Unlike gender and marital status, the language key is matched with case.
        if (!Utils.isEmptyOrNull(language)) {
            String[] langKeys = ctx.getResources().getStringArray(R.array.language_options_keys);
            String userLang = (user.getLanguage() != null) ? user.getLanguage() : "";
            int pos = -1;
            if (!userLang.isEmpty()) {
                for (int i = 0; i < langKeys.length; i++) {
                    if (String.valueOf(langKeys[i]).equals(userLang)) {
                        pos = i;
                    }
                }
            }
            if (pos >= 0) {
                String[] langItems = ctx.getResources().getStringArray(R.array.language_options);
                language = langItems[pos];
            }
        }

        // set the data
        binding.txtUserName.setText(fullName);
        binding.txtEmail.setText(email);
        binding.txtPhone.setText(phone);
        binding.txtPosition.setText(position);
        binding.txtGender.setText(gender);
        binding.txtBirthday.setText(birthday);
        binding.txtMaritalStatus.setText(mstatus);
        binding.txtInCompany.setText(incompany);
        binding.txtLanguage.setText(language);
        binding.txtTimeZone.setText(timeZone);

        // determine the label colors based on the content
        if (Utils.isEmptyOrNull(fullName)) {
            binding.txtUserName.setVisibility(View.GONE);
            binding.labelUserName.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey));
        } else {
            binding.txtUserName.setVisibility(View.VISIBLE);
            binding.labelUserName.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        }

        if (Utils.isEmptyOrNull(email)) {
            binding.txtEmail.setVisibility(View.GONE);
            binding.labelEmail.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey));
        } else {
            binding.txtEmail.setVisibility(View.VISIBLE);
            binding.labelEmail.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        }

        if (Utils.isEmptyOrNull(phone)) {
            binding.txtPhone.setVisibility(View.GONE);
            binding.labelPhone.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey));
        } else {
            binding.txtPhone.setVisibility(View.VISIBLE);
            binding.labelPhone.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        }

        if (Utils.isEmptyOrNull(position)) {
            binding.txtPosition.setVisibility(View.GONE);
            binding.labelPosition.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey));
        } else {
            binding.txtPosition.setVisibility(View.VISIBLE);
            binding.labelPosition.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        }

        if (Utils.isEmptyOrNull(birthday)) {
            binding.txtBirthday.setVisibility(View.GONE);
            binding.labelBirthday.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey));
        } else {
            binding.txtBirthday.setVisibility(View.VISIBLE);
            binding.labelBirthday.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        }

        if (Utils.isEmptyOrNull(gender)) {
            binding.txtGender.setVisibility(View.GONE);
            binding.labelGender.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey));
        } else {
            binding.txtGender.setVisibility(View.VISIBLE);
            binding.labelGender.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        }

        if (Utils.isEmptyOrNull(mstatus)) {
            binding.txtMaritalStatus.setVisibility(View.GONE);
            binding.labelMaritalStatus.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey));
        } else {
            binding.txtMaritalStatus.setVisibility(View.VISIBLE);
            binding.labelMaritalStatus.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        }

        if (Utils.isEmptyOrNull(incompany)) {
            binding.txtInCompany.setVisibility(View.GONE);
            binding.labelInCompany.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey));
        } else {
            binding.txtInCompany.setVisibility(View.VISIBLE);
            binding.labelInCompany.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        }
    }

    /**
     * Called on error; stops the refresh indicator.
     *
     * @param event {@link JobEvent}
     */
    @Override
    public void errorUI(JobEvent event) {
        // binding is null once the view is destroyed, so events that arrive later are ignored; the
        // spinner is only turned off if it is showing.
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called on success; stops the refresh indicator.
     *
     * @param event   {@link JobEvent}
     */
    @Override
    public void successUI(JobEvent event) {
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * setupUI belongs to the base class and runs only after onCreateView has set binding and view.
     */
    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding releases the view tree; code that can run after this point checks
        // binding for null.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        binding = UserProfileBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        // The inflated root is stored in the inherited view field and also passed to the base
        // class's one-argument overload.
        super.onCreateView(view);

        // setup the realm listeners
        listenTo(RealmUser.class);

        return view;
    }

    /**
     * One Intent is built per click. Text rows fill its extras and request code, while choice,
     * date and password rows clear call and open their own UI instead.
     */
    @Override
    public void onClick(View v) {
        ArrayList<String> rules =
                new ArrayList<>();
        boolean call = true;

        String current = "";
        String inputType = "";
        String hint = "";
        int reqEdit = 0;

        final Intent i = new Intent(getActivity(), EditActivity.class);
        // Every EditActivity launch gets the "empty" rule.
        rules.add("empty");
        switch (v.getId()) {
            case R.id.containerFullName:
                hint = ctx.getString(R.string.full_name);
                i.putStringArrayListExtra("rules",
                        rules);
                current = user.getName();
                i.putExtra("hint",
                        hint);
                i.putExtra("current",
                        current);
                i.putExtra("inputType",
                        inputType);
                reqEdit = ResultCodes.USER_EDIT_NAME;
                break;
            case R.id.containerEmail:
                reqEdit = ResultCodes.USER_EDIT_EMAIL;
                hint = ctx.getString(R.string.email);
                i.putStringArrayListExtra("rules",
                        rules);
                current = user.getEmail();
                i.putExtra("hint",
                        hint);
                i.putExtra("current",
                        current);
                i.putExtra("inputType",
                        inputType);
                break;
            case R.id.containerTelephone:
                // Only the telephone row sends a non-empty inputType.
                inputType = "telephone";
                reqEdit = ResultCodes.USER_EDIT_TELEPHONE;
                hint = ctx.getString(R.string.telephone);
                i.putStringArrayListExtra("rules",
                        rules);
                current = user.getPhone();
                i.putExtra("hint",
                        hint);
                i.putExtra("current",
                        current);
                i.putExtra("inputType", inputType);
                break;
            case R.id.containerPosition:
                reqEdit = ResultCodes.USER_EDIT_POSITION;
                hint = ctx.getString(R.string.position);
                i.putStringArrayListExtra("rules",
                        rules);
                current = user.getPosition();
                i.putExtra("hint",
                        hint);
                i.putExtra("current",
                        current);
                i.putExtra("inputType", inputType);
                break;
            case R.id.containerPassword:
                // The password change is delegated to UserActions, so no result comes back through
                // onActivityResult.
                call = false;
                new UserActions(getActivity(),
                        user).openChangePassword();
                break;
            case R.id.containerMaritalStatus:
                call = false;
                showMaritalStatusDialog();
                break;
            case R.id.containerLanguage:
                call = false;
                showLanguageDialog();
                break;
            case R.id.containerInCompany:
                call = false;
                showInCompanyPicker();
                break;
            case R.id.containerBirthday:
                call = false;
                showBirthdayPicker();
                break;
            case R.id.containerGender:
                call = false;
                showGenderDialog();
                break;
            // Any other clicked id launches EditActivity with an empty hint and current value and
            // request code 0.
            default:
                i.putStringArrayListExtra("rules",
                        rules);
                i.putExtra("hint",
                        hint);
                i.putExtra("current",
                        current);
                i.putExtra("inputType", inputType);
                break;
        }
        // call stays true only for the name, email, telephone and position rows and for unmatched
        // ids; reqEdit later selects the matching branch in onActivityResult.
        if (call) {
            // start the edit activity
            startActivityForResult(i,
                    reqEdit);
        }
    }
}
