/*
 * Shows a user's general profile details (name, gender, date of birth, qualification, occupation,
 * state, district, address) and lets them be edited. onViewCreated takes the binding and asks the
 * view model for the state, qualification and occupation masters. It then fills the fields from
 * the passed ProfileResponse or from the view model's stored user data, locks editing and builds
 * the gender options. The view model calls back through ProfileDistrictsView: hideDistricts builds
 * option lists from the cached master JSON and resolves IDs by name, and may request a district
 * list, which arrives in showDistricts. Picker results update the shown text and the shared ID
 * fields, which fillGeneralData and buildUpdateRequest copy out.
 */
package app.profile.info.di;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.city.Districts;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.OccupList;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.PdData;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.QualList;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.StateList;
import in.gov.norbelix.negd.g2c.data.model.api.profile.ProfileResponse;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileRequest;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_general_info.ProfileGeneralInfoViewModel;

import app.databinding.ProfileGeneralInfoBindingBase;
import app.di.BaseFragment;
import app.ui.datepicker.DatePickListener;
import app.ui.datepicker.DatePickerFragment;
import app.ui.filter.BottomSheetFragment;
import app.ui.filter.BottomSheetItemViewModel;
import app.util.AnalyticsHelper;
import app.util.AppUtils;
import app.util.MpinEncryptor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as the view-model navigator, the date picker's callback and the bottom sheet's item
 * listener, so all three kinds of result land in the methods below and share the same ID and
 * option fields.
 */
public class ProfileGeneralInfoFragment extends BaseFragment<ProfileGeneralInfoBindingBase, ProfileGeneralInfoViewModel> implements ProfileDistrictsView, DatePickListener, BottomSheetItemViewModel.BottomSheetItemListener {

    /**
     * Set by ProfileGeneralInfoFragmentMembersInjector; createViewModel needs it to be set before
     * it runs.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public ProfileGeneralInfoBindingBase profileGeneralInfoBinding;
    public ProfileGeneralInfoViewModel profileGeneralInfoViewModel;

    /**
     * True between enableEditing and disableEditing; the name and address cross icons clear their
     * text only while it is true.
     */
    public boolean isEditMode = false;

    public androidx.fragment.app.DialogFragment datePicker;
    /**
     * Created fresh by showDatePicker; calculateAge and onDatePick read it, so they depend on the
     * picker having been opened first.
     */
    public Calendar dobCalendar;

    /**
     * Parsed in hideDistricts; onItemSelected indexes its lists by the picked row's position,
     * which relies on the option lists having been built from these same lists in the same order.
     */
    public PdData pdData;

    /**
     * Each list is rebuilt in place and passed to the bottom sheet; its row order matches the
     * source list, so a row position maps straight to an entry in pdData or districts.
     */
    public List<BottomSheetItemOption> occupationOptions = new ArrayList<>();
    public List<BottomSheetItemOption> qualificationOptions = new ArrayList<>();
    public List<BottomSheetItemOption> stateOptions = new ArrayList<>();
    public List<BottomSheetItemOption> districtOptions = new ArrayList<>();
    public List<BottomSheetItemOption> genderOptions = new ArrayList<>();

    public Gson gson = new Gson();

    /**
     * Only gender gets the initializer, so the five ID and code fields start as null until a fill,
     * match or pick assigns them; gender starts empty so prepareGenderOptions can call isEmpty on
     * it.
     */
    public String occupationId, qualificationId, stateId, districtId, genderCode, gender = "";

    /**
     * Holds the last list from showDistricts; a district pick reads the ID at the picked position
     * from here.
     */
    public List<Districts> districts;
    public ProfileResponse profileResponse;

    public ProfileGeneralInfoFragment() {
    }

    /**
     * When this response carries personal data, onViewCreated and showDistrictError fill the
     * fields from it instead of the view model's stored user data.
     */
    public ProfileGeneralInfoFragment(ProfileResponse profileResponse) {
        this.profileResponse = profileResponse;
    }

    /**
     * Static entry points used by the click listeners in setupListeners.
     */
    public static void openDatePicker(ProfileGeneralInfoFragment profileGeneralInfoFragment) {
        profileGeneralInfoFragment.showDatePicker();
    }

    public static void openOptionSheet(ProfileGeneralInfoFragment mContext, String type_qualification) {
        mContext.showOptionDialog(type_qualification);
    }

    public static ProfileGeneralInfoBindingBase getFragmentBinding(ProfileGeneralInfoFragment mContext) {
        return mContext.profileGeneralInfoBinding;
    }

    /**
     * Puts every field into read-only mode and swaps the trailing icons to plain field icons. The
     * district row is switched back on only in showDistricts, once a district list has arrived,
     * since enableEditing does not touch it.
     */
    public final void disableEditing() {

        isEditMode = false;

        profileGeneralInfoBinding.etName.setClickableEditText(false);
        profileGeneralInfoBinding.etName.setEnabledEditText(false);
        profileGeneralInfoBinding.etName.setFocusableEditText(false);
        profileGeneralInfoBinding.etName.setFocusableInTouchModeEditText(false);
        profileGeneralInfoBinding.etName.clearFocus();
        profileGeneralInfoBinding.etName.setCursorEditText(false);

        profileGeneralInfoBinding.etAddress.setClickableEditText(false);
        profileGeneralInfoBinding.etAddress.setEnabledEditText(false);
        profileGeneralInfoBinding.etAddress.setFocusableEditText(false);
        profileGeneralInfoBinding.etAddress.setFocusableInTouchModeEditText(false);
        profileGeneralInfoBinding.etAddress.clearFocus();
        profileGeneralInfoBinding.etAddress.setCursorEditText(false);
        profileGeneralInfoBinding.llGender.setClickable(false);

        profileGeneralInfoBinding.llDob.setClickable(false);
        profileGeneralInfoBinding.llOccupation.setClickable(false);
        profileGeneralInfoBinding.llQualification.setClickable(false);
        profileGeneralInfoBinding.llState.setClickable(false);
        profileGeneralInfoBinding.llDistrict.setClickable(false);

        // The icons show the field type while read-only; enableEditing turns them into dropdown
        // arrows and clear crosses.
        profileGeneralInfoBinding.ivGender.setImageDrawable(getResources().getDrawable(R.drawable.ic_gender));
        profileGeneralInfoBinding.ivDob.setImageDrawable(getResources().getDrawable(R.drawable.ic_dob));
        profileGeneralInfoBinding.ivQualification.setImageDrawable(getResources().getDrawable(R.drawable.ic_qualification));
        profileGeneralInfoBinding.ivOccupation.setImageDrawable(getResources().getDrawable(R.drawable.ic_occupation));
        profileGeneralInfoBinding.ivState.setImageDrawable(getResources().getDrawable(R.drawable.ic_map));
        profileGeneralInfoBinding.ivDistrict.setImageDrawable(getResources().getDrawable(R.drawable.ic_district));
        profileGeneralInfoBinding.ivName.setImageDrawable(getResources().getDrawable(R.drawable.ic_name));
        profileGeneralInfoBinding.ivAddress.setImageDrawable(getResources().getDrawable(R.drawable.ic_address));
        hideKeyboard();
    }

    public final void enableEditing() {
        // Any exception while changing the views is swallowed, so the district fetch below still
        // runs even if part of the UI update failed.
        try {
            isEditMode = true;

            profileGeneralInfoBinding.etName.requestFocus();
            profileGeneralInfoBinding.etName.setCursorEditText(true);
            profileGeneralInfoBinding.etName.setEnabledEditText(true);
            profileGeneralInfoBinding.etName.setClickableEditText(true);
            profileGeneralInfoBinding.etName.setFocusableEditText(true);
            profileGeneralInfoBinding.etName.setFocusableInTouchModeEditText(true);

            profileGeneralInfoBinding.etAddress.requestFocus();
            profileGeneralInfoBinding.etAddress.setCursorEditText(true);
            profileGeneralInfoBinding.etAddress.setEnabledEditText(true);
            profileGeneralInfoBinding.etAddress.setClickableEditText(true);
            profileGeneralInfoBinding.etAddress.setFocusableEditText(true);
            profileGeneralInfoBinding.etAddress.setFocusableInTouchModeEditText(true);

            profileGeneralInfoBinding.llGender.setClickable(true);
            profileGeneralInfoBinding.llDob.setClickable(true);
            profileGeneralInfoBinding.llOccupation.setClickable(true);
            profileGeneralInfoBinding.llQualification.setClickable(true);
            profileGeneralInfoBinding.llState.setClickable(true);

            profileGeneralInfoBinding.ivGender.setImageDrawable(getResources().getDrawable(R.drawable.ic_dropdown));
            profileGeneralInfoBinding.ivDob.setImageDrawable(getResources().getDrawable(R.drawable.ic_dropdown));
            profileGeneralInfoBinding.ivQualification.setImageDrawable(getResources().getDrawable(R.drawable.ic_dropdown));
            profileGeneralInfoBinding.ivOccupation.setImageDrawable(getResources().getDrawable(R.drawable.ic_dropdown));
            profileGeneralInfoBinding.ivState.setImageDrawable(getResources().getDrawable(R.drawable.ic_dropdown));
            profileGeneralInfoBinding.ivDistrict.setImageDrawable(getResources().getDrawable(R.drawable.ic_dropdown));
            profileGeneralInfoBinding.ivName.setImageDrawable(getResources().getDrawable(R.drawable.ic_cross));
            profileGeneralInfoBinding.ivAddress.setImageDrawable(getResources().getDrawable(R.drawable.ic_cross));

        } catch (Exception e) {
        }

        // Refetching the districts of the current state rebuilds districtOptions and, through
        // showDistricts, makes the district row clickable again.
        if (stateId != null && !stateId.isEmpty())
            profileGeneralInfoViewModel.doGetCity(stateId, getContext());
    }

    /**
     * Needs profileResponse.getPd() to be non-null. It sets only the shown text and the gender
     * code; the qualification, occupation, state and district IDs are resolved later, when
     * hideDistricts and showDistricts match the shown text against the master names.
     */
    public final void fillFromProfile() {
        GeneralData generalpd = profileResponse.getPd().getGeneralpd();
        // Trimmed because prepareGenderOptions compares it exactly with single-letter codes.
        gender = generalpd.getGndr().trim();

        profileGeneralInfoBinding.etName.setEditText(generalpd.getNam());
        // requireNonNull makes a detached fragment fail here with a NullPointerException instead
        // of passing a null context on.
        profileGeneralInfoBinding.tvGender.setText(AppUtils.genderToLabel(generalpd.getGndr(), Objects.requireNonNull(getContext())));
        profileGeneralInfoBinding.tvDob.setText(generalpd.getDob());
        profileGeneralInfoBinding.tvQualification.setText(AppUtils.getQualificationName(generalpd.getQual(), profileGeneralInfoViewModel.getDataManager()));
        profileGeneralInfoBinding.tvOccupation.setText(AppUtils.getOccupationName(generalpd.getOccup(), profileGeneralInfoViewModel.getDataManager()));
        profileGeneralInfoBinding.tvState.setText(generalpd.getSt());

        profileGeneralInfoBinding.tvDistrict.setText(generalpd.getDist());
        profileGeneralInfoBinding.etAddress.setEditText(generalpd.getAddr());
    }

    /**
     * Subtracts the birth year from the current year, then takes one off when this year's birthday
     * is still ahead. For example, a year gap of 30 with the birthday in the current month on day
     * 20 while today is day 15 gives 29.
     */
    public final int calculateAge() {
        final Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - dobCalendar.get(Calendar.YEAR);
        if (dobCalendar.get(Calendar.MONTH) > today.get(Calendar.MONTH) ||
                (dobCalendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                        dobCalendar.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * Unlike fillFromProfile, this also copies the district, qualification and occupation values
     * straight into the ID fields. stateId is not set here; it comes from hideDistricts' name
     * match or a state pick.
     */
    public final void fillFromUserData() {
        gender = profileGeneralInfoViewModel.getUserData().getGndr().trim();

        profileGeneralInfoBinding.etName.setEditText(profileGeneralInfoViewModel.getUserData().getNam());
        profileGeneralInfoBinding.tvGender.setText(AppUtils.genderToLabel(profileGeneralInfoViewModel.getUserData().getGndr(), Objects.requireNonNull(getContext())));
        profileGeneralInfoBinding.tvDob.setText(profileGeneralInfoViewModel.getUserData().getDob());
        profileGeneralInfoBinding.tvQualification.setText(AppUtils.getQualificationName(profileGeneralInfoViewModel.getUserData().getQual(), profileGeneralInfoViewModel.getDataManager()));
        profileGeneralInfoBinding.tvOccupation.setText(AppUtils.getOccupationName(profileGeneralInfoViewModel.getUserData().getOccup(), profileGeneralInfoViewModel.getDataManager()));
        profileGeneralInfoBinding.tvState.setText(profileGeneralInfoViewModel.getUserData().getSt());

        profileGeneralInfoBinding.tvDistrict.setText(profileGeneralInfoViewModel.getUserData().getDist());
        profileGeneralInfoBinding.etAddress.setEditText(profileGeneralInfoViewModel.getUserData().getAddr());
        districtId = profileGeneralInfoViewModel.getUserData().getDist();
        qualificationId = profileGeneralInfoViewModel.getUserData().getQual();
        occupationId = profileGeneralInfoViewModel.getUserData().getOccup();
    }

    /**
     * Unlocks the fields, then wires each row to its picker. The type strings passed to
     * openOptionSheet must match the cases in showOptionDialog.
     */
    public void setupListeners() {
        enableEditing();

        profileGeneralInfoBinding.etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        profileGeneralInfoBinding.llGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOptionSheet(ProfileGeneralInfoFragment.this, "type_gender");
            }
        });

        profileGeneralInfoBinding.llDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(ProfileGeneralInfoFragment.this);
            }
        });

        profileGeneralInfoBinding.llQualification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                openOptionSheet(ProfileGeneralInfoFragment.this, "type_qualification");
            }
        });

        profileGeneralInfoBinding.llOccupation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                openOptionSheet(ProfileGeneralInfoFragment.this, "type_occupation");
            }
        });

        profileGeneralInfoBinding.llState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                openOptionSheet(ProfileGeneralInfoFragment.this, "type_State");
            }
        });

        profileGeneralInfoBinding.llDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Districts belong to the chosen state, so without a shown state there is no
                // district list to offer and a toast asks for a state first.
                if (!getFragmentBinding(ProfileGeneralInfoFragment.this).tvState.getText().isEmpty())
                    openOptionSheet(ProfileGeneralInfoFragment.this, "type_district");
                else
                    AnalyticsHelper.showToastMessage(getActivity(), getString(R.string.choose_your_state));
            }
        });

        profileGeneralInfoBinding.etAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // In read-only mode this icon is just the name icon, so a tap does nothing.
        profileGeneralInfoBinding.ivName.setOnClickListener(view -> {
            if (isEditMode) {
                profileGeneralInfoBinding.etName.setEditText("");
            }
        });

        profileGeneralInfoBinding.ivAddress.setOnClickListener(view -> {
            if (isEditMode) {
                profileGeneralInfoBinding.etAddress.setEditText("");
            }
        });
    }

    /**
     * Method to set DOB text
     */
    public final void setDobText() {
        // Accepts the date only when calculateAge gives at least 1, and shows it as dd-MM-yyyy. A
        // date picked less than a year before today gives 0, so the field is blanked and an error
        // is shown on it.
        SimpleDateFormat mformat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        int age = calculateAge();
        if (age >= 1)
            profileGeneralInfoBinding.tvDob.setText(mformat.format(dobCalendar.getTime()));
        else {
            profileGeneralInfoBinding.tvDob.setText("");
            AnalyticsHelper.showDobError(getActivity(), profileGeneralInfoBinding.tvDob);
        }
    }

    /**
     * Rebuilds the three gender rows, preselecting the one matching the trimmed gender code. With
     * no code, no row is preselected. A non-empty code other than the three cases leaves the list
     * empty.
     */
    public final void prepareGenderOptions() {
        genderOptions.clear();
        if (!gender.isEmpty()) {
            switch (gender) {
                case "M":
                    genderOptions.add(new BottomSheetItemOption(getResources().getString(R.string.gender_male), "type_gender", true));
                    genderOptions.add(new BottomSheetItemOption(getResources().getString(R.string.gender_female), "type_gender", false));
                    genderOptions.add(new BottomSheetItemOption(getResources().getString(R.string.gender_transgender), "type_gender", false));
                    break;
                case "F":
                    genderOptions.add(new BottomSheetItemOption(getResources().getString(R.string.gender_male), "type_gender", false));
                    genderOptions.add(new BottomSheetItemOption(getResources().getString(R.string.gender_female), "type_gender", true));
                    genderOptions.add(new BottomSheetItemOption(getResources().getString(R.string.gender_transgender), "type_gender", false));
                    break;
                case "T":
                    genderOptions.add(new BottomSheetItemOption(getResources().getString(R.string.gender_male), "type_gender", false));
                    genderOptions.add(new BottomSheetItemOption(getResources().getString(R.string.gender_female), "type_gender", false));
                    genderOptions.add(new BottomSheetItemOption(getResources().getString(R.string.gender_transgender), "type_gender", true));
                    break;
                default:
                    break;
            }
        } else {
            genderOptions.add(new BottomSheetItemOption(getResources().getString(R.string.gender_male), "type_gender", false));
            genderOptions.add(new BottomSheetItemOption(getResources().getString(R.string.gender_female), "type_gender", false));
            genderOptions.add(new BottomSheetItemOption(getResources().getString(R.string.gender_transgender), "type_gender", false));
        }
        // Takes the code from the label currently shown, so a later save without a new gender pick
        // still carries the existing gender.
        genderCode = AppUtils.labelToGenderCode(profileGeneralInfoBinding.tvGender.getText(), Objects.requireNonNull(getContext()));
    }

    /**
     * Method to show date picker dialog
     */
    public final void showDatePicker() {
        // Resets dobCalendar to the current time and opens the picker seeded with the text
        // currently shown. Any exception is swallowed, so a failure just shows no picker.
        try {
            Calendar calendar = Calendar.getInstance();
            dobCalendar = Calendar.getInstance();
            datePicker = DatePickerFragment.newInstance(profileGeneralInfoBinding.tvDob.getText(), this);
            dobCalendar.setTime(calendar.getTime());
            datePicker.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "datePicker");
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs profileGeneralInfoViewModel already assigned by createViewModel. Registering this
        // fragment as navigator is what routes the view model's callbacks, such as showDistricts
        // and hideDistricts, back here.
        profileGeneralInfoViewModel.setNavigator(this);
    }

    @Override
    public void showDistrictError(String error) {
        // On a failed district fetch the progress dialog is closed and the fields are refilled
        // from the same source onViewCreated used, so the text shown matches the stored values
        // again.
        hideProgressDialog();
        if (profileResponse != null && profileResponse.getPd() != null)
            fillFromProfile();
        else
            fillFromUserData();
    }

    @Override
    public void showMessage(String s) {
        hideProgressDialog();
    }

    /**
     * Picks the option list for the given type and shows it in a bottom sheet titled with the
     * generic choose prompt. The rows carry the same type string as their label, which is how
     * onItemSelected later knows which field a pick belongs to.
     */
    public final void showOptionDialog(String type) {
        BottomSheetFragment bottomSheetFragment = null;
        switch (type) {
            case "type_occupation":
                bottomSheetFragment = BottomSheetFragment.newInstance(getString(R.string.choose_your_option), occupationOptions);
                break;
            case "type_qualification":
                bottomSheetFragment = BottomSheetFragment.newInstance(getString(R.string.choose_your_option), qualificationOptions);
                break;
            case "type_State":
                bottomSheetFragment = BottomSheetFragment.newInstance(getString(R.string.choose_your_option), stateOptions);
                break;
            case "type_district":
                bottomSheetFragment = BottomSheetFragment.newInstance(getString(R.string.choose_your_option), districtOptions);
                break;
            case "type_gender":
                bottomSheetFragment = BottomSheetFragment.newInstance(getString(R.string.choose_your_option), genderOptions);
                break;
            default:
                break;
        }
        // Registering this fragment as listener is what delivers the picked row to onItemSelected.
        bottomSheetFragment.setListener(this);
        bottomSheetFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "PROFILE");
    }

    @Override
    public void onDatePick(String date, String tag) {
        // date arrives as day-month-year
        String[] temp = date.split("-");
        // Splits on dashes and writes the three numbers into dobCalendar, which showDatePicker
        // must already have created. A non-numeric part throws NumberFormatException. setDobText
        // then checks the age and shows or rejects the date.
        dobCalendar.set(Calendar.YEAR, Integer.parseInt(temp[2]));
        dobCalendar.set(Calendar.MONTH, Integer.parseInt(temp[1]));
        dobCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(temp[0]));
        setDobText();
    }

    /**
     * Parses the cached master data from preferences, then rebuilds the occupation, qualification
     * and state options. Each entry whose name matches the shown text, ignoring case, is
     * preselected and its ID is stored. For example, a shown occupation equal to a master
     * occupation name sets occupationId to that entry's ID.
     */
    @Override
    public void hideDistricts() {
        List<OccupList> occuList;
        List<QualList> qualList;
        List<StateList> statesList;

        String authData = profileGeneralInfoViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_FIELDS_MASTER, "");
        pdData = gson.fromJson(authData, PdData.class);

        occuList = pdData.getOccuList();
        qualList = pdData.getQualList();
        statesList = pdData.getStatesList();

        occupationOptions.clear();
        qualificationOptions.clear();
        stateOptions.clear();
        for (int i = 0; i < occuList.size(); i++) {
            if (profileGeneralInfoBinding.tvOccupation.getText().equalsIgnoreCase(occuList.get(i).getOccuName())) {
                occupationId = occuList.get(i).getOccuId();
                occupationOptions.add(new BottomSheetItemOption(occuList.get(i).getOccuName(), "type_occupation", true));
            } else
                occupationOptions.add(new BottomSheetItemOption(occuList.get(i).getOccuName(), "type_occupation", false));
        }

        for (int i = 0; i < qualList.size(); i++) {
            if (profileGeneralInfoBinding.tvQualification.getText().equalsIgnoreCase(qualList.get(i).getQualName())) {
                qualificationId = qualList.get(i).getQualId();
                qualificationOptions.add(new BottomSheetItemOption(qualList.get(i).getQualName(), "type_qualification", true));
            } else
                qualificationOptions.add(new BottomSheetItemOption(qualList.get(i).getQualName(), "type_qualification", false));
        }

        // A state match also starts a district fetch for that state, so the district options and
        // districtId are rebuilt when showDistricts is called back.
        for (int i = 0; i < statesList.size(); i++) {
            if (profileGeneralInfoBinding.tvState.getText().equalsIgnoreCase(statesList.get(i).getStateName())) {
                stateId = statesList.get(i).getStateId();
                showProgressDialog();
                profileGeneralInfoViewModel.doGetCity(stateId, getContext());
                stateOptions.add(new BottomSheetItemOption(statesList.get(i).getStateName(), "type_State", true));
            } else
                stateOptions.add(new BottomSheetItemOption(statesList.get(i).getStateName(), "type_State", false));
        }

        // Closes the dialog as soon as the loops end; showDistricts and showDistrictError also
        // close it once the district fetch reports back.
        hideProgressDialog();
    }

    @Override
    public ProfileGeneralInfoViewModel createViewModel() {

        // Uses the injected factory, so this fragment gets the view model that
        // ProfileGeneralInfoModule built from the DataManager and SchedulerProvider.
        profileGeneralInfoViewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileGeneralInfoViewModel.class);
        return profileGeneralInfoViewModel;
    }

    @Override
    public int getVariableId() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_general_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding has to be taken before any profileGeneralInfoBinding access below.
        profileGeneralInfoBinding = getBinding();

        try {
            // Any failure while flushing pending bindings is ignored, and setup continues.
            profileGeneralInfoBinding.executePendingBindings();
        } catch (Exception ignore) {

        }

        profileGeneralInfoBinding.setViewModel(profileGeneralInfoViewModel);
        // Removing the edit-text backgrounds makes the name and address fields match the other
        // rows.
        profileGeneralInfoBinding.etName.setBackgroundEditText(null);
        profileGeneralInfoBinding.etAddress.setBackgroundEditText(null);
        // Requests the masters; the view model's callback to hideDistricts turns them into option
        // lists and IDs.
        profileGeneralInfoViewModel.doFetchStateQualOccData(getContext());
        if (profileResponse != null && profileResponse.getPd() != null)
            fillFromProfile();
        else
            fillFromUserData();
        // The screen opens read-only. Gender options are built after the fill because they depend
        // on the gender code it set.
        disableEditing();
        prepareGenderOptions();
    }

    /**
     * Locks the fields, then copies the shown text and the shared IDs into generalData. An ID that
     * was never resolved by a fill, match or pick is copied as null.
     */
    public void fillGeneralData(GeneralData generalData) {
        disableEditing();
        generalData.setNam(profileGeneralInfoBinding.etName.getEditText().trim());
        generalData.setGndr(genderCode);
        generalData.setDob(profileGeneralInfoBinding.tvDob.getText().trim());
        generalData.setOccup(occupationId);
        generalData.setQual(qualificationId);
        generalData.setSt(stateId);
        generalData.setDist(districtId);
        generalData.setAddr(profileGeneralInfoBinding.etAddress.getEditText().trim());
    }

    /**
     * Builds an update request from the current screen state. The mobile number comes from
     * preferences and the MPIN is passed through MpinEncryptor. Gender is worked out again from
     * the shown label. State and district IDs are sent only while their text is non-empty,
     * otherwise as empty strings.
     */
    public UpdateProfileRequest buildUpdateRequest(String mPin, DataManager dataManager) {
        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
        updateProfileRequest.setMno(dataManager.getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        updateProfileRequest.setMpin(MpinEncryptor.encrypt(mPin));
        updateProfileRequest.setNam(profileGeneralInfoBinding.etName.getEditText().trim());

        updateProfileRequest.setGndr(AppUtils.labelToGenderCode(profileGeneralInfoBinding.tvGender.getText().trim(), Objects.requireNonNull(getContext())));
        updateProfileRequest.setDob(profileGeneralInfoBinding.tvDob.getText().trim());
        if (profileGeneralInfoBinding.tvState.getText().length() > 0)
            updateProfileRequest.setSt(stateId);
        else
            updateProfileRequest.setSt("");

        if (profileGeneralInfoBinding.tvDistrict.getText().length() > 0)
            updateProfileRequest.setDist(districtId);
        else
            updateProfileRequest.setDist("");

        updateProfileRequest.setOccup(occupationId);
        updateProfileRequest.setQual(qualificationId);
        updateProfileRequest.setAddr(profileGeneralInfoBinding.etAddress.getEditText());
        return updateProfileRequest;
    }

    /**
     * Keeps the list for later picks, builds one option per district in the same order, and stores
     * the ID of the district whose name matches the shown text. It then makes the district row
     * clickable and closes the progress dialog.
     */
    @Override
    public void showDistricts(List<Districts> districts) {
        this.districts = new ArrayList<>();
        this.districts = districts;
        districtOptions.clear();
        for (int i = 0; i < this.districts.size(); i++) {
            if (profileGeneralInfoBinding.tvDistrict.getText().equalsIgnoreCase(districts.get(i).getDnam())) {
                districtId = districts.get(i).getDid();
                districtOptions.add(new BottomSheetItemOption(this.districts.get(i).getDnam(), "type_district", true));
            } else
                districtOptions.add(new BottomSheetItemOption(this.districts.get(i).getDnam(), "type_district", false));
        }

        profileGeneralInfoBinding.llDistrict.setClickable(true);
        hideProgressDialog();
    }

    /**
     * The option's label holds the field type and its key holds the shown text. A prevPosition of
     * -1 means nothing was selected before. Occupation, qualification, state and district IDs are
     * read by position from pdData or districts, which relies on the option lists keeping their
     * source order.
     */
    @Override
    public void onItemSelected(int position, BottomSheetItemOption bottomSheetItemOption, int prevPosition) {

        switch (bottomSheetItemOption.getLabel()) {
            case "type_gender":
                if (prevPosition != -1)
                    genderOptions.get(prevPosition).setSelected(false);
                genderOptions.get(position).setSelected(true);
                genderCode = AppUtils.labelToGenderCode(bottomSheetItemOption.getKey(), Objects.requireNonNull(getContext()));
                profileGeneralInfoBinding.tvGender.setText(bottomSheetItemOption.getKey());
                break;
            case "type_occupation":
                if (prevPosition != -1)
                    occupationOptions.get(prevPosition).setSelected(false);
                occupationOptions.get(position).setSelected(true);
                occupationId = pdData.getOccuList().get(position).getOccuId();
                profileGeneralInfoBinding.tvOccupation.setText(bottomSheetItemOption.getKey());
                break;
            case "type_qualification":
                if (prevPosition != -1)
                    qualificationOptions.get(prevPosition).setSelected(false);
                qualificationOptions.get(position).setSelected(true);
                qualificationId = pdData.getQualList().get(position).getQualId();
                profileGeneralInfoBinding.tvQualification.setText(bottomSheetItemOption.getKey());
                break;
            case "type_State":
                if (prevPosition != -1)
                    stateOptions.get(prevPosition).setSelected(false);
                stateOptions.get(position).setSelected(true);
                profileGeneralInfoBinding.tvState.setText(bottomSheetItemOption.getKey());
                stateId = pdData.getStatesList().get(position).getStateId();

                // Picking a state invalidates the old district, so its ID, options and text are
                // cleared before the new state's districts are fetched.
                showProgressDialog();
                districtId = "";
                districtOptions.clear();
                profileGeneralInfoBinding.tvDistrict.setText("");
                profileGeneralInfoViewModel.doGetCity(stateId, getContext());
                break;
            case "type_district":
                if (prevPosition != -1)
                    districtOptions.get(prevPosition).setSelected(false);
                districtOptions.get(position).setSelected(true);
                districtId = districts.get(position).getDid();
                profileGeneralInfoBinding.tvDistrict.setText(bottomSheetItemOption.getKey());
                break;
            default:
                break;
        }

    }
}
