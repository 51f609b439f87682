/*
 * Holds direct references to the views of the user profile layout so callers read them as fields
 * instead of searching the tree each time. inflate builds the layout and hands the new root to
 * bind. bind looks up 43 IDs in a fixed order, one nested null check per view, and calls the
 * constructor only once every lookup has succeeded. A single int id is shared through that chain
 * and always holds the ID being looked up, so any null result falls out of the nesting to one
 * throw that names that ID. After construction the object only hands out the stored references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class UserProfileBinding implements ViewBinding {

    /**
     * This is the view bind received, cast to RelativeLayout, so getRoot returns exactly the root
     * the caller inflated or passed in.
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Each LinearLayout field holds the view bind found under the resource ID of the same name.
     * Nothing here looks a view up again, so the references stay tied to this one inflated tree
     * even if other copies of the layout exist.
     */
    @NonNull
    public final LinearLayout containerBirthday;
    @NonNull
    public final LinearLayout containerEmail;
    @NonNull
    public final LinearLayout containerFullName;
    @NonNull
    public final LinearLayout containerGender;
    @NonNull
    public final LinearLayout containerInCompany;
    @NonNull
    public final LinearLayout containerLanguage;
    @NonNull
    public final LinearLayout containerMaritalStatus;
    @NonNull
    public final LinearLayout containerPassword;
    @NonNull
    public final LinearLayout containerPosition;
    @NonNull
    public final LinearLayout containerTelephone;
    /**
     * The ImageView fields follow the same rule: each was non-null at bind time and is the first
     * match for its ID within rootView and its descendants.
     */
    @NonNull
    public final ImageView imgBirthdayArrow;
    @NonNull
    public final ImageView imgEmailArrow;
    @NonNull
    public final ImageView imgGenderArrow;
    @NonNull
    public final ImageView imgInCompanyArrow;
    @NonNull
    public final ImageView imgLanguageArrow;
    @NonNull
    public final ImageView imgMaritalStatusArrow;
    @NonNull
    public final ImageView imgPositionArrow;
    @NonNull
    public final ImageView imgTelephoneArrow;
    @NonNull
    public final ImageView imgUserArrow;
    /**
     * The label and txt fields are FontTextView, a view class of this app's own. bind casts each
     * lookup to it, so a view of a different class under one of these IDs throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final FontTextView labelBirthday;
    @NonNull
    public final FontTextView labelEmail;
    @NonNull
    public final FontTextView labelGender;
    @NonNull
    public final FontTextView labelInCompany;
    @NonNull
    public final FontTextView labelMaritalStatus;
    @NonNull
    public final FontTextView labelPhone;
    @NonNull
    public final FontTextView labelPosition;
    @NonNull
    public final FontTextView labelUserName;
    /**
     * This is the only SwipeRefreshLayout reference kept. It comes from its own lookup, not from
     * rootView, so the refresh container can sit anywhere inside the root.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final FontTextView txtBirthday;
    @NonNull
    public final FontTextView txtEmail;
    @NonNull
    public final FontTextView txtGender;
    @NonNull
    public final FontTextView txtInCompany;
    @NonNull
    public final FontTextView txtLanguage;
    @NonNull
    public final FontTextView txtMaritalStatus;
    @NonNull
    public final FontTextView txtPhone;
    @NonNull
    public final FontTextView txtPosition;
    @NonNull
    public final FontTextView txtTimeZone;
    @NonNull
    public final FontTextView txtUserName;
    /**
     * This is looked up last in bind. Its presence is the final condition before the constructor
     * is called.
     */
    @NonNull
    public final AppCompatImageView userAvatar;

    public UserProfileBinding(@NonNull RelativeLayout rootView,
                              @NonNull LinearLayout containerBirthday,
                              @NonNull LinearLayout containerEmail,
                              @NonNull LinearLayout containerFullName,
                              @NonNull LinearLayout containerGender,
                              @NonNull LinearLayout containerInCompany,
                              @NonNull LinearLayout containerLanguage,
                              @NonNull LinearLayout containerMaritalStatus,
                              @NonNull LinearLayout containerPassword,
                              @NonNull LinearLayout containerPosition,
                              @NonNull NestedScrollView containerScroll,
                              @NonNull LinearLayout containerTelephone,
                              @NonNull LinearLayout containerTimeZone,
                              @NonNull ImageView imgBirthdayArrow,
                              @NonNull ImageView imgEmailArrow,
                              @NonNull ImageView imgGenderArrow,
                              @NonNull ImageView imgInCompanyArrow,
                              @NonNull ImageView imgLanguageArrow,
                              @NonNull ImageView imgMaritalStatusArrow,
                              @NonNull ImageView imgPasswordArrow,
                              @NonNull ImageView imgPositionArrow,
                              @NonNull ImageView imgTelephoneArrow,
                              @NonNull ImageView imgUserArrow,
                              @NonNull FontTextView labelBirthday,
                              @NonNull FontTextView labelEmail,
                              @NonNull FontTextView labelGender,
                              @NonNull FontTextView labelInCompany,
                              @NonNull FontTextView labelMaritalStatus,
                              @NonNull FontTextView labelPhone,
                              @NonNull FontTextView labelPosition,
                              @NonNull FontTextView labelUserName,
                              @NonNull SwipeRefreshLayout refreshLayout,
                              @NonNull FontTextView txtBirthday,
                              @NonNull FontTextView txtEmail,
                              @NonNull FontTextView txtGender,
                              @NonNull FontTextView txtInCompany,
                              @NonNull FontTextView txtLanguage,
                              @NonNull FontTextView txtMaritalStatus,
                              @NonNull FontTextView txtPassword,
                              @NonNull FontTextView txtPhone,
                              @NonNull FontTextView txtPosition,
                              @NonNull FontTextView txtTimeZone,
                              @NonNull FontTextView txtUserName,
                              @NonNull AppCompatImageView userAvatar) {
        // Each assignment copies one reference as given, with no copying of views. The binding and
        // the view tree share the same objects, so changes made through a field show up on screen.
        this.rootView = rootView;
        this.containerBirthday = containerBirthday;
        this.containerEmail = containerEmail;
        this.containerFullName = containerFullName;
        this.containerGender = containerGender;
        this.containerInCompany = containerInCompany;
        this.containerLanguage = containerLanguage;
        this.containerMaritalStatus = containerMaritalStatus;
        this.containerPassword = containerPassword;
        this.containerPosition = containerPosition;
        this.containerTelephone = containerTelephone;
        this.imgBirthdayArrow = imgBirthdayArrow;
        this.imgEmailArrow = imgEmailArrow;
        this.imgGenderArrow = imgGenderArrow;
        this.imgInCompanyArrow = imgInCompanyArrow;
        this.imgLanguageArrow = imgLanguageArrow;
        this.imgMaritalStatusArrow = imgMaritalStatusArrow;
        this.imgPositionArrow = imgPositionArrow;
        this.imgTelephoneArrow = imgTelephoneArrow;
        this.imgUserArrow = imgUserArrow;
        this.labelBirthday = labelBirthday;
        this.labelEmail = labelEmail;
        this.labelGender = labelGender;
        this.labelInCompany = labelInCompany;
        this.labelMaritalStatus = labelMaritalStatus;
        this.labelPhone = labelPhone;
        this.labelPosition = labelPosition;
        this.labelUserName = labelUserName;
        this.refreshLayout = refreshLayout;
        this.txtBirthday = txtBirthday;
        this.txtEmail = txtEmail;
        this.txtGender = txtGender;
        this.txtInCompany = txtInCompany;
        this.txtLanguage = txtLanguage;
        this.txtMaritalStatus = txtMaritalStatus;
        this.txtPhone = txtPhone;
        this.txtPosition = txtPosition;
        this.txtTimeZone = txtTimeZone;
        this.txtUserName = txtUserName;
        this.userAvatar = userAvatar;
    }

    /**
     * This returns the stored root unchanged on every call. It is the view a fragment or activity
     * would hand to the framework as its content.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the layout's own root rather than
     * parent. When parent is non-null, its layout parameters are still applied to that root.
     * Attaching is done by hand afterwards, so attachToParent true with a null parent throws
     * NullPointerException at addView. bind runs after attaching, so a missing view throws after
     * the root has already been added to parent.
     */
    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a RelativeLayout that contains every one of the 43 required
     * IDs, either on itself or on a descendant. The method either returns a fully populated
     * binding or throws. It never returns null or a partly filled object.
     */
    @NonNull
    public static UserProfileBinding bind(@NonNull View rootView) {
        // id starts at the first ID and is overwritten just before each later lookup. It therefore
        // always equals the ID of the most recent findViewById call, which the final throw relies
        // on to name the missing view.
        int id = R.id.containerBirthday;
        LinearLayout containerBirthday = rootView.findViewById(id);
        // Each null check guards the whole remaining chain. On null, control skips every deeper
        // level and lands at the throw with id still set to containerBirthday's ID.
        if (containerBirthday != null) {
            id = R.id.containerEmail;
            LinearLayout containerEmail = rootView.findViewById(id);
            if (containerEmail != null) {
                // Lookups stop at the first failure. Example: if both containerFullName and
                // userAvatar are missing, the message names only containerFullName, because the
                // search never reaches userAvatar.
                id = R.id.containerFullName;
                LinearLayout containerFullName = rootView.findViewById(id);
                if (containerFullName != null) {
                    id = R.id.containerGender;
                    LinearLayout containerGender = rootView.findViewById(id);
                    if (containerGender != null) {
                        // Reordering these blocks changes only which missing ID is reported first
                        // when several are absent. The success case is unaffected, as long as each
                        // block still sets id before its lookup.
                        id = R.id.containerInCompany;
                        LinearLayout containerInCompany = rootView.findViewById(id);
                        if (containerInCompany != null) {
                            id = R.id.containerLanguage;
                            LinearLayout containerLanguage = rootView.findViewById(id);
                            if (containerLanguage != null) {
                                id = R.id.containerMaritalStatus;
                                LinearLayout containerMaritalStatus = rootView.findViewById(id);
                                if (containerMaritalStatus != null) {
                                    // If the assignment to id were dropped from any block, a
                                    // failure there would report the previous ID instead. Example:
                                    // without it, a missing containerPassword would be reported as
                                    // containerMaritalStatus.
                                    id = R.id.containerPassword;
                                    LinearLayout containerPassword = rootView.findViewById(id);
                                    if (containerPassword != null) {
                                        id = R.id.containerPosition;
                                        LinearLayout containerPosition = rootView.findViewById(id);
                                        if (containerPosition != null) {
                                            // containerScroll is the only NestedScrollView
                                            // required. If this ID names a view of another class,
                                            // assigning the result throws ClassCastException
                                            // rather than reaching the missing-view message.
                                            id = R.id.containerScroll;
                                            NestedScrollView containerScroll = rootView.findViewById(id);
                                            if (containerScroll != null) {
                                                id = R.id.containerTelephone;
                                                LinearLayout containerTelephone = rootView.findViewById(id);
                                                if (containerTelephone != null) {
                                                    // containerTimeZone is the twelfth container lookup.
                                                    // Removing that ID from the layout makes every bind
                                                    // of this layout throw with containerTimeZone in the
                                                    // message.
                                                    id = R.id.containerTimeZone;
                                                    LinearLayout containerTimeZone = rootView.findViewById(id);
                                                    if (containerTimeZone != null) {
                                                        // All twelve container lookups have succeeded by
                                                        // this point. The ten arrow image lookups come next,
                                                        // each guarded the same way.
                                                        id = R.id.imgBirthdayArrow;
                                                        ImageView imgBirthdayArrow = rootView.findViewById(id);
                                                        if (imgBirthdayArrow != null) {
                                                            id = R.id.imgEmailArrow;
                                                            ImageView imgEmailArrow = rootView.findViewById(id);
                                                            if (imgEmailArrow != null) {
                                                                id = R.id.imgGenderArrow;
                                                                ImageView imgGenderArrow = rootView.findViewById(id);
                                                                if (imgGenderArrow != null) {
                                                                    // findViewById searches rootView and its descendants
                                                                    // and returns the first match. If an ID appeared
                                                                    // twice in the layout, only that first view would be
                                                                    // bound.
                                                                    id = R.id.imgInCompanyArrow;
                                                                    ImageView imgInCompanyArrow = rootView.findViewById(id);
                                                                    if (imgInCompanyArrow != null) {
                                                                        id = R.id.imgLanguageArrow;
                                                                        ImageView imgLanguageArrow = rootView.findViewById(id);
                                                                        if (imgLanguageArrow != null) {
                                                                            id = R.id.imgMaritalStatusArrow;
                                                                            ImageView imgMaritalStatusArrow = rootView.findViewById(id);
                                                                            if (imgMaritalStatusArrow != null) {
                                                                                // imgPasswordArrow must exist for bind to succeed,
                                                                                // just like the other arrows. A layout without it
                                                                                // fails here with imgPasswordArrow named.
                                                                                id = R.id.imgPasswordArrow;
                                                                                ImageView imgPasswordArrow = rootView.findViewById(id);
                                                                                if (imgPasswordArrow != null) {
                                                                                    id = R.id.imgPositionArrow;
                                                                                    ImageView imgPositionArrow = rootView.findViewById(id);
                                                                                    if (imgPositionArrow != null) {
                                                                                        id = R.id.imgTelephoneArrow;
                                                                                        ImageView imgTelephoneArrow = rootView.findViewById(id);
                                                                                        if (imgTelephoneArrow != null) {
                                                                                            // imgUserArrow is the last of the ten arrows, so
                                                                                            // reaching the next lookup means 22 views have been
                                                                                            // found.
                                                                                            id = R.id.imgUserArrow;
                                                                                            ImageView imgUserArrow = rootView.findViewById(id);
                                                                                            if (imgUserArrow != null) {
                                                                                                // From here the eight label lookups begin. Each
                                                                                                // result is cast to FontTextView, so a plain
                                                                                                // TextView under one of these IDs would throw
                                                                                                // ClassCastException rather than yield null.
                                                                                                id = R.id.labelBirthday;
                                                                                                FontTextView labelBirthday = (FontTextView) rootView.findViewById(id);
                                                                                                if (labelBirthday != null) {
                                                                                                    id = R.id.labelEmail;
                                                                                                    FontTextView labelEmail = (FontTextView) rootView.findViewById(id);
                                                                                                    if (labelEmail != null) {
                                                                                                        id = R.id.labelGender;
                                                                                                        FontTextView labelGender = (FontTextView) rootView.findViewById(id);
                                                                                                        if (labelGender != null) {
                                                                                                            id = R.id.labelInCompany;
                                                                                                            FontTextView labelInCompany = (FontTextView) rootView.findViewById(id);
                                                                                                            if (labelInCompany != null) {
                                                                                                                id = R.id.labelMaritalStatus;
                                                                                                                FontTextView labelMaritalStatus = (FontTextView) rootView.findViewById(id);
                                                                                                                if (labelMaritalStatus != null) {
                                                                                                                    // labelPhone pairs with the txtPhone lookup further
                                                                                                                    // down. Both must be present, and a missing
                                                                                                                    // labelPhone is reported before any txt view is
                                                                                                                    // checked.
                                                                                                                    id = R.id.labelPhone;
                                                                                                                    FontTextView labelPhone = (FontTextView) rootView.findViewById(id);
                                                                                                                    if (labelPhone != null) {
                                                                                                                        id = R.id.labelPosition;
                                                                                                                        FontTextView labelPosition = (FontTextView) rootView.findViewById(id);
                                                                                                                        if (labelPosition != null) {
                                                                                                                            // labelUserName is the eighth label. Once it is
                                                                                                                            // found, 30 lookups have succeeded.
                                                                                                                            id = R.id.labelUserName;
                                                                                                                            FontTextView labelUserName = (FontTextView) rootView.findViewById(id);
                                                                                                                            if (labelUserName != null) {
                                                                                                                                // refreshLayout is the 31st lookup and the only
                                                                                                                                // SwipeRefreshLayout. Its position between the
                                                                                                                                // labels and the txt views decides only the
                                                                                                                                // reporting order.
                                                                                                                                id = R.id.refreshLayout;
                                                                                                                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
                                                                                                                                if (refreshLayout != null) {
                                                                                                                                    // The eleven txt lookups follow, all cast to
                                                                                                                                    // FontTextView in the same way as the labels.
                                                                                                                                    id = R.id.txtBirthday;
                                                                                                                                    FontTextView txtBirthday = (FontTextView) rootView.findViewById(id);
                                                                                                                                    if (txtBirthday != null) {
                                                                                                                                        id = R.id.txtEmail;
                                                                                                                                        FontTextView txtEmail = (FontTextView) rootView.findViewById(id);
                                                                                                                                        if (txtEmail != null) {
                                                                                                                                            id = R.id.txtGender;
                                                                                                                                            FontTextView txtGender = (FontTextView) rootView.findViewById(id);
                                                                                                                                            if (txtGender != null) {
                                                                                                                                                id = R.id.txtInCompany;
                                                                                                                                                FontTextView txtInCompany = (FontTextView) rootView.findViewById(id);
                                                                                                                                                if (txtInCompany != null) {
                                                                                                                                                    // txtLanguage has no matching label lookup, so only
                                                                                                                                                    // this view and containerLanguage tie the language
                                                                                                                                                    // row to this binding.
                                                                                                                                                    id = R.id.txtLanguage;
                                                                                                                                                    FontTextView txtLanguage = (FontTextView) rootView.findViewById(id);
                                                                                                                                                    if (txtLanguage != null) {
                                                                                                                                                        id = R.id.txtMaritalStatus;
                                                                                                                                                        FontTextView txtMaritalStatus = (FontTextView) rootView.findViewById(id);
                                                                                                                                                        if (txtMaritalStatus != null) {
                                                                                                                                                            // txtPassword must be present for bind to succeed. A
                                                                                                                                                            // layout lacking it fails here with txtPassword in
                                                                                                                                                            // the message.
                                                                                                                                                            id = R.id.txtPassword;
                                                                                                                                                            FontTextView txtPassword = (FontTextView) rootView.findViewById(id);
                                                                                                                                                            if (txtPassword != null) {
                                                                                                                                                                id = R.id.txtPhone;
                                                                                                                                                                FontTextView txtPhone = (FontTextView) rootView.findViewById(id);
                                                                                                                                                                if (txtPhone != null) {
                                                                                                                                                                    id = R.id.txtPosition;
                                                                                                                                                                    FontTextView txtPosition = (FontTextView) rootView.findViewById(id);
                                                                                                                                                                    if (txtPosition != null) {
                                                                                                                                                                        // txtTimeZone is the tenth txt lookup. If it is
                                                                                                                                                                        // missing, the message names txtTimeZone even when
                                                                                                                                                                        // txtUserName and userAvatar are also absent.
                                                                                                                                                                        id = R.id.txtTimeZone;
                                                                                                                                                                        FontTextView txtTimeZone = (FontTextView) rootView.findViewById(id);
                                                                                                                                                                        if (txtTimeZone != null) {
                                                                                                                                                                            // txtUserName is the last FontTextView lookup. After
                                                                                                                                                                            // it, 42 views have been found.
                                                                                                                                                                            id = R.id.txtUserName;
                                                                                                                                                                            FontTextView txtUserName = (FontTextView) rootView.findViewById(id);
                                                                                                                                                                            if (txtUserName != null) {
                                                                                                                                                                                // userAvatar is the 43rd and last lookup. Only when
                                                                                                                                                                                // it too is non-null does control reach the
                                                                                                                                                                                // constructor.
                                                                                                                                                                                id = R.id.userAvatar;
                                                                                                                                                                                AppCompatImageView userAvatar = rootView.findViewById(id);
                                                                                                                                                                                if (userAvatar != null) {
                                                                                                                                                                                    // rootView is cast to RelativeLayout only here,
                                                                                                                                                                                    // after all 43 lookups pass. A root of another class
                                                                                                                                                                                    // therefore fails with ClassCastException, and only
                                                                                                                                                                                    // once every child ID has been found. The arguments
                                                                                                                                                                                    // follow the constructor's parameter order exactly.
                                                                                                                                                                                    return new UserProfileBinding((RelativeLayout) rootView, containerBirthday,
                                                                                                                                                                                            containerEmail, containerFullName, containerGender, containerInCompany,
                                                                                                                                                                                            containerLanguage, containerMaritalStatus, containerPassword, containerPosition,
                                                                                                                                                                                            containerScroll, containerTelephone, containerTimeZone, imgBirthdayArrow,
                                                                                                                                                                                            imgEmailArrow, imgGenderArrow, imgInCompanyArrow, imgLanguageArrow,
                                                                                                                                                                                            imgMaritalStatusArrow, imgPasswordArrow, imgPositionArrow, imgTelephoneArrow,
                                                                                                                                                                                            imgUserArrow, labelBirthday, labelEmail, labelGender, labelInCompany,
                                                                                                                                                                                            labelMaritalStatus, labelPhone, labelPosition, labelUserName, refreshLayout,
                                                                                                                                                                                            txtBirthday, txtEmail, txtGender, txtInCompany, txtLanguage, txtMaritalStatus,
                                                                                                                                                                                            txtPassword, txtPhone, txtPosition, txtTimeZone, txtUserName, userAvatar);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null, and id then holds that lookup's ID.
        // getResourceName turns it into its package:type/name form. Example: a missing txtEmail
        // gives a message ending in id/txtEmail.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing-view case is signalled as a NullPointerException. Callers that catch only
        // other exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
