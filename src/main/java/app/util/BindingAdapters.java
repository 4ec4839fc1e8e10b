/*
 * Sets images, text, fonts, ratings, progress values, card colors and RecyclerView contents from
 * values bound in data-binding layouts. The image handlers turn a type string, category id or URL
 * into a bundled drawable or a remote image, and most hand the drawing to Glide; filter_image only
 * chooses between image_url and category_image. The list handlers cast the RecyclerView's current
 * adapter to the one type they expect and replace its contents, so the adapter must be attached
 * before binding runs. The only shared state is the static lastColorIndex, which random_color
 * reads and updates across every card it colors.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import com.devzone.fillprogresslayout.FillProgressLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData;
import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceData;
import in.gov.norbelix.negd.g2c.data.model.api.scan_doc.ScanDocItem;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;
import stub.net.BackendRedirect;

import app.allservices.di.ServiceSection;
import app.allservices.adapter.ReorderableServiceAdapter;
import app.allservices.adapter.ServiceSectionAdapter;
import app.ui.filter.BottomSheetItemAdapter;
import app.ui.bottomsheet.filter.DialogBottomSheetAdapter;
import app.ui.category.CategoryAdapter;
import app.torvolin.docselect.DocumentAdapter;
import app.torvolin.docsearch.IssuerListAdapter;
import app.torvolin.issueddocs.ui.IssuedDocsAdapter;
import app.torvolin.uploaddocs.UploadedDocsAdapter;
import app.di.filterservicecategory.FilterServiceCategoryAdapter;
import app.di.filterservicecategory.FilterServiceCategoryItem;
import app.dbt.model.SelectableItem;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.categorysimple.CategorySimpleAdapter;
import app.service.list.ServiceAdapter;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue.NameValueAdapter;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue.NameValueItem;


import ui.service.favourite.adapter.FavServiceListAdapter;
import ui.service.thdb.adapter.THDbListAdapter;
import ui.jeevan.pramaan.device.select.di.DeviceSelectAdapter;
import app.language.adapter.LanguageAdapter;
import app.language.adapter.LanguageItem;
import app.scan.model.ScannedDocsAdapter;
import app.ui.servicedirectory.detail.nav.StringListAdapter;
import app.ui.servicedirectory.detail.nav.SubServiceAdapter;
import ui.servicedirectory.adapter.ServiceDirectoryAdapter;
import ui.settings.di.SettingItem;
import ui.settings.adapter.SettingAdapter;
import app.states.RegionBean;
import app.state.model.AllStatesAdapter;
import app.summary.model.NotificationAdapter;
import app.transhistory.TransactionHistoryAdapter;

import java.io.File;
import java.util.List;
import java.util.Random;

/**
 * Holds only static members, so data binding can call each annotated method without an instance of
 * this class.
 */
public final class BindingAdapters {

    @BindingAdapter("doc_image")
    public static void loadDocImage(AppCompatImageView imageView, String applicationType) {
        // A null type skips every branch, so the view keeps whatever it showed before.
        if (applicationType != null) {
            // The substring tests run in a fixed order and the first match wins: "image/png"
            // contains "png" and gets ic_png before the broader "image" test runs, while
            // "image/jpeg" falls through to ic_jpg. A value that matches none of the five
            // substrings loads nothing.
            if (applicationType.contains("pdf")) {
                com.bumptech.glide.Glide.with(imageView.getContext()).load(Integer.valueOf(R.drawable.ic_pdf)).into(imageView);
            } else if (applicationType.contains("png")) {
                com.bumptech.glide.Glide.with(imageView.getContext()).load(Integer.valueOf(R.drawable.ic_png)).into(imageView);
            } else if (applicationType.contains("txt")) {
                com.bumptech.glide.Glide.with(imageView.getContext()).load(Integer.valueOf(R.drawable.ic_txt)).into(imageView);
            } else if (applicationType.contains("image")) {
                com.bumptech.glide.Glide.with(imageView.getContext()).load(Integer.valueOf(R.drawable.ic_jpg)).into(imageView);
            } else if (applicationType.contains("doc")) {
                com.bumptech.glide.Glide.with(imageView.getContext()).load(Integer.valueOf(R.drawable.ic_folder)).into(imageView);
            }
        }
    }

    /**
     * Images for the services filter: a URL is loaded directly, anything else is treated as a category id.
     */
    @BindingAdapter("filter_image")
    public static void loadFilterImage(AppCompatImageView imageView, String categoryId) {
        // categoryId must be non-null, because contains is called on it without a check. A value
        // with "http" anywhere in it is loaded as a URL, and everything else goes to the id
        // switch.
        if (categoryId.contains("http")) {
            loadImageUrl(imageView, categoryId);
        } else {
            loadCategoryImage(imageView, categoryId);
        }
    }

    /**
     * Maps a category id to a bundled drawable; also used by filter_image.
     */
    @BindingAdapter("category_image")
    public static void loadCategoryImage(AppCompatImageView imageView, String id) {
        // Each load center-crops the drawable and then rounds its corners with an 8-pixel radius.
        // Glide applies the transformations in array order, so the rounding is done on the cropped
        // result.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)});
        int resId;
        // Ids are matched by exact, case-sensitive string comparison, so "04" or " 4" reach the
        // default. A null id throws, as any Java string switch does on null.
        switch (id) {
            case "4":
                resId = R.drawable.ic_new_kissan;
                break;
            case "90":
                resId = R.drawable.ic_armed_force;
                break;
            case "143":
                resId = R.drawable.ic_certificate;
                break;
            case "1":
                resId = R.drawable.ic_student_final;
                break;
            case "3":
                resId = R.drawable.ic_health;
                break;
            case "9":
                resId = R.drawable.ic_transport;
                break;
            case "38":
                resId = R.drawable.ic_energy;
                break;
            case "5":
                resId = R.drawable.ic_housing;
                break;
            case "144":
                resId = R.drawable.ic_women_final;
                break;
            case "47":
                resId = R.drawable.ic_finance;
                break;
            case "85":
                resId = R.drawable.ic_grievance;
                break;
            case "84":
                resId = R.drawable.ic_revenue;
                break;
            case "13":
                resId = R.drawable.ic_utility;
                break;
            case "87":
                resId = R.drawable.ic_police;
                break;
            case "152":
                resId = R.drawable.ic_tourism;
                break;
            case "148":
                resId = R.drawable.ic_other_2;
                break;
            // Two ids share this drawable: both "147" and "6" produce ic_youth_final.
            case "147":
            case "6":
                resId = R.drawable.ic_youth_final;
                break;
            case "151":
                resId = R.drawable.ic_pensioner_final;
                break;
            // Any unlisted id shows ic_default, so a non-null id always results in some image.
            default:
                resId = R.drawable.ic_default;
        }
        // Loading the resource id through Glide is what lets the crop and rounded-corner options
        // apply; setImageResource would show the drawable untransformed.
        com.bumptech.glide.Glide.with(imageView.getContext()).load(Integer.valueOf(resId)).apply(requestOptions).into(imageView);
    }

    @BindingAdapter("dbt_category_image")
    public static void loadDbtCategoryImage(AppCompatImageView imageView, String id) {
        int resId;
        // Uses the same center-crop and 8-pixel rounded-corner options as category_image.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)});
        // The ids here are a separate mapping from category_image. "4" gives a different icon, and
        // pensioners are keyed on both "146" and "151" here, and on "151" in category_image and dbt_category_name.
        // An id found only in the other switches lands on the default.
        switch (id) {
            case "4":
                resId = R.drawable.ic_agriculture;
                break;
            case "1":
                resId = R.drawable.ic_student_final;
                break;
            case "148":
                resId = R.drawable.ic_other_dbt;
                break;
            case "144":
                resId = R.drawable.ic_women_final;
                break;
            case "146":
            case "151":
                resId = R.drawable.ic_pensioner_final;
                break;
            case "147":
                resId = R.drawable.ic_youth_final;
                break;
            // Unknown ids get ic_other_dbt, the same icon as "148", so an unrecognised category
            // looks the same as the others category.
            default:
                resId = R.drawable.ic_other_dbt;
                break;
        }
        com.bumptech.glide.Glide.with(imageView.getContext()).load(Integer.valueOf(resId)).apply(requestOptions).into(imageView);
    }

    @BindingAdapter("dbt_category_name")
    public static void setDbtCategoryName(AppCompatTextView textView, String text) {
        // Sets a localized label from string resources for the six listed ids. An unknown id sets
        // the text to empty rather than leaving the old label, and a null value throws at the
        // switch.
        switch (text) {
            case "148":
                textView.setText(textView.getContext().getString(R.string.dbt_others));
                break;
            case "1":
                textView.setText(textView.getContext().getString(R.string.dbt_student));
                break;
            case "144":
                textView.setText(textView.getContext().getString(R.string.dbt_women));
                break;
            case "4":
                textView.setText(textView.getContext().getString(R.string.dbt_farmers));
                break;
            case "147":
                textView.setText(textView.getContext().getString(R.string.dbt_youth));
                break;
            case "151":
                textView.setText(textView.getContext().getString(R.string.dbt_pensioners));
                break;
            default:
                textView.setText("");
        }
    }

    /**
     * Picks a random card color, retrying until it differs from the last one picked.
     */
    @BindingAdapter("random_color")
    public static void setRandomCardColor(CardView cardView, String text){
        // The text parameter is never read. It only receives the bound value, and the retry passes
        // "" for it.
        int lastColor;
        String[] colorsA = {"#F3F9EB", "#EDFAFE","#FCF2F7","#FEF9ED","#EEF0F8"};
        final Random random = new Random();
        // Draws an index from 0 to 4 inclusive. The added and subtracted zeros leave the bound for
        // nextInt equal to the array length, 5.
        int i = 0 + random.nextInt(colorsA.length - 0 + 0);
        // Drawing the previous index again triggers a recursive retry with a fresh Random, so two
        // consecutive calls never return the same color. Each draw succeeds with probability 4/5.
        // Example: lastColorIndex is 2 and the draw gives 2, so the method retries; the next draw
        // gives 4, which colors the card and is stored.
        if (lastColorIndex == i) {
            setRandomCardColor(cardView,"");

        } else {
            // The index is saved in the static field before the card is colored, so the next card
            // bound anywhere in the app is compared against this one.
            lastColor = i;
            lastColorIndex = lastColor;
            cardView.setCardBackgroundColor(Color.parseColor(colorsA[lastColor]));
        }
    }

    /**
     * Static, so every random_color call across all views shares it. It starts at 0, which means
     * the very first call can never choose colorsA[0].
     */
    public static int lastColorIndex;

    /**
     * Loads images from a URL; the value OTHER_DEVICE shows the fingerprint icon instead.
     */
    @BindingAdapter("image_url")
    public static void loadImageUrl(AppCompatImageView imageView, String url) {
        // Remote branch: a non-null, non-empty value containing "http" anywhere is fetched and
        // center-cropped. Glide keeps the transformed result in its disk cache encoded as PNG,
        // rather than the original download.
        if (url != null && url.length() > 0 && url.contains("http")) {
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                    .encodeFormat(Bitmap.CompressFormat.PNG).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
            com.bumptech.glide.Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
        } else if (url != null) {
            // Any other non-null value is compared exactly against "OTHER_DEVICE". Every other
            // value, and null, leaves the view unchanged.
            switch (url) {
                case "OTHER_DEVICE":
                    com.bumptech.glide.Glide.with(imageView.getContext()).load(Integer.valueOf(R.drawable.fingerprint_acc_setting)).into(imageView);
                    break;
            }
        }
    }

    @BindingAdapter("scan_doc_img")
    public static void loadScanDocImage(AppCompatImageView imageView, String applicationType) {
        // Null or empty values leave the view as it is. Any other value gets ic_jpg unless it
        // contains "pdf", so "image/png" and "text/plain" both show the JPG icon.
        if (applicationType != null && applicationType.length() > 0) {
            if (applicationType.contains("pdf")) {
                com.bumptech.glide.Glide.with(imageView.getContext()).load(Integer.valueOf(R.drawable.ic_pdf)).into(imageView);
            } else {
                com.bumptech.glide.Glide.with(imageView.getContext()).load(Integer.valueOf(R.drawable.ic_jpg)).into(imageView);
            }
        }
    }

    /**
     * Chat images, loaded from a URL or else from a local file path.
     */
    @BindingAdapter("chat_image")
    public static void loadChatImage(AppCompatImageView imageView, String path) {
        // Null or empty paths do nothing. Images are center-cropped, drawn with a 30-pixel corner
        // radius, and stored in every form Glide's disk cache supports.
        if (path != null && path.length() > 0) {
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(30));
            try {
                // The "http" test is a substring match, so a local path containing those letters
                // also takes the URL branch.
                if (path.contains("http")) {
                    // The path is parsed as a java.net.URL and passed to BackendRedirect.redirect,
                    // and the string of the URL it returns is what Glide loads. Text that is not a
                    // valid URL throws MalformedURLException here and goes to the catch block.
                    path = BackendRedirect.redirect(new java.net.URL(path)).toString();
                    com.bumptech.glide.Glide.with(imageView.getContext()).load(path).apply(requestOptions).into(imageView);
                } else {
                    // A path without "http" is read as a local file path and loaded from that
                    // File.
                    File file = new File(path);
                    com.bumptech.glide.Glide.with(imageView.getContext()).load(file).apply(requestOptions).into(imageView);
                }
            } catch (Exception e) {
                Log.w("BindingAdapters", "Unable to load chat image", e);
                com.bumptech.glide.Glide.with(imageView.getContext()).clear(imageView);
            }
        }
    }


    /**
     * Bindings for circular images.
     */
    @BindingAdapter("circle_image_url")
    public static void loadCircleImage(CircleImageView imageView, String image) {
        // Works like image_url but has no fallback branch: a null, empty or non-http value leaves
        // the current image in place.
        if (image != null && image.length() > 0 && image.contains("http")) {
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                    .encodeFormat(Bitmap.CompressFormat.PNG).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
            com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(image)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    @BindingAdapter("liked_image")
    public static void setLikedImage(AppCompatImageView imageView, boolean isFav) {
        // Sets the view's background rather than its image source, so the heart drawable sits
        // behind anything set through src.
        if (isFav) {
            imageView.setBackgroundResource(R.drawable.ic_fav_filled);
        } else {
            imageView.setBackgroundResource(R.drawable.ic_fav_blank);
        }
    }

    @BindingAdapter("list_icon")
    public static void setListIcon(AppCompatImageView imageView, boolean grid) {
        // true shows the grid icon and false shows the list icon. setImageResource applies the
        // change at once, without going through Glide.
        if (grid) {
            imageView.setImageResource(R.drawable.ic_grid);
        } else {
            imageView.setImageResource(R.drawable.ic_list);
        }

    }

    @BindingAdapter("notification_icon")
    public static void setNotificationIcon(AppCompatImageView imageView, boolean notnull) {
        // true selects ic_bell and false selects ic_bell_2.
        if (notnull) {
            imageView.setImageResource(R.drawable.ic_bell);

        } else {
            imageView.setImageResource(R.drawable.ic_bell_2);
        }
    }

    @BindingAdapter("is_downloaded")
    public static void setDownloadedIcon(AppCompatImageView imageView, boolean downloaded) {
        // Both states load through Glide, like the doc_image icons, so the change is asynchronous.
        if (downloaded) {
            com.bumptech.glide.Glide.with(imageView.getContext()).load(Integer.valueOf(R.drawable.ic_downloaded)).into(imageView);
        } else {
            com.bumptech.glide.Glide.with(imageView.getContext()).load(Integer.valueOf(R.drawable.ic_download)).into(imageView);
        }
    }

    @BindingAdapter("rating_value")
    public static void setRatingValue(AppCompatRatingBar imageView, String value) {
        // value must parse as a float, for example "3.5", because a non-numeric string makes
        // parseFloat throw. Null or empty values, or a null view, skip the update. The step size
        // is set to 0.5 before the rating is applied.
        if (imageView != null && value != null && !value.isEmpty() && value.length() > 0) {
            imageView.setStepSize((float) 0.5);
            imageView.setRating(Float.parseFloat(value));
        }
    }

    @BindingAdapter("download_progress")
    public static void setDownloadProgress(CustomTextView textView, String value) {
        // Plain string concatenation: "42" shows "42 %", and a null value shows "null %".
        textView.setText(value + " %");
    }

    @BindingAdapter("progress_bar_percentage")
    public static void setProgressPercentage(FillProgressLayout view, String value) {
        // Only whole-number text is accepted: "75" sets 75, while "75.5" makes parseInt throw.
        // Null or empty leaves the layout unchanged, and the false flag is passed unchanged to the
        // library's setProgress.
        if (value != null && value.length() > 0)
            view.setProgress(Integer.parseInt(value), false);
    }

    @BindingAdapter("font_family_dynamic")
    public static void setDynamicFontFamily(AppCompatTextView appCompatTextView, Boolean booleanValue) {
        // Both fonts are resolved on every call, even though only one is used. booleanValue must
        // be non-null, because the if statement unboxes it; true selects R.font.medium and false
        // selects R.font.regular.
        Typeface regular = ResourcesCompat.getFont(appCompatTextView.getContext(), R.font.regular),
                bold_inter = ResourcesCompat.getFont(appCompatTextView.getContext(), R.font.medium);
        if (booleanValue) {
            appCompatTextView.setTypeface(bold_inter);
        } else {
            appCompatTextView.setTypeface(regular);
        }
    }

    @BindingAdapter("liked_adapter")
    public static void setLikedItems(RecyclerView recyclerView, List<ServiceData> items) {
        // Every list binding below has this shape. getAdapter is cast to the one adapter type the
        // layout must hold, so a RecyclerView holding a different type throws ClassCastException.
        // If no adapter is attached yet, the list is not kept anywhere. Clearing before adding
        // makes each binding a full replacement rather than an append.
        ServiceAdapter adapter = (ServiceAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearServices();
            adapter.addServices(items);
        }
    }

    @BindingAdapter("categories_adapter")
    public static void setCategoryItems(RecyclerView recyclerView, List<CategoryData> items) {
        // Fully qualified, because this CategoryAdapter from the dbt model package is a different
        // class from the imported CategoryAdapter used by excluded_categories_adapter and
        // added_categories_adapter.
        app.dbt.model.CategoryAdapter adapter = (app.dbt.model.CategoryAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("dbt_categories_adapter")
    public static void setDbtCategoryItems(RecyclerView recyclerView, List<CategoryData> items) {
        // Takes the same CategoryData list as categories_adapter but needs a CategorySimpleAdapter
        // attached.
        CategorySimpleAdapter adapter = (CategorySimpleAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("excluded_categories_adapter")
    public static void setExcludedCategoryItems(RecyclerView recyclerView, List<CategoryData> items) {
        // excluded_categories_adapter and added_categories_adapter use the same adapter type and
        // the same calls; only the attribute name differs.
        CategoryAdapter adapter = (CategoryAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearCategories();
            adapter.addCategories(items);
        }
    }

    @BindingAdapter("added_categories_adapter")
    public static void setAddedCategoryItems(RecyclerView recyclerView, List<CategoryData> items) {
        CategoryAdapter adapter = (CategoryAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearCategories();
            adapter.addCategories(items);
        }
    }

    @BindingAdapter("transaction_adapter")
    public static void setTransactionItems(RecyclerView recyclerView, List<THDbData> items) {
        // transaction_adapter and trans_histry_screen_adapter both take THDbData lists but need
        // different adapter types attached.
        THDbListAdapter adapter = (THDbListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("recent_adapter")
    public static void setRecentItems(RecyclerView recyclerView, List<ServiceData> items) {
        // recent_adapter and liked_adapter both take ServiceData lists but cast to different
        // adapter classes, so swapping the attribute in a layout requires swapping the adapter
        // too.
        FavServiceListAdapter adapter = (FavServiceListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearServices();
            adapter.addServices(items);
        }
    }

    @BindingAdapter("new_services_adapter")
    public static void setNewServiceItems(RecyclerView recyclerView, List<ServiceData> items) {
        // new_services_adapter and nearby_services_adapter both require this v2
        // ServiceListAdapter.
        ui.service.list.adapter.v2.ServiceListAdapter adapter = (ui.service.list.adapter.v2.ServiceListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearServices();
            adapter.addServices(items);
        }
    }

    @BindingAdapter("all_services_adapter")
    public static void setAllServiceItems(RecyclerView recyclerView, List<ServiceData> items) {
        // Fully qualified to keep it apart from the v2 ServiceListAdapter used by
        // new_services_adapter.
        app.allservices.adapter.ServiceListAdapter adapter = (app.allservices.adapter.ServiceListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearServices();
            adapter.addServices(items);
        }
    }

    @BindingAdapter("all_services_categories_adapter")
    public static void setAllServiceCategoryItems(RecyclerView recyclerView, List<SelectableItem> items) {
        // Receives SelectableItem entries rather than services; the attached adapter must be a
        // ReorderableServiceAdapter.
        ReorderableServiceAdapter adapter = (ReorderableServiceAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("all_services_sectioned_adapter")
    public static void setAllServiceSectionItems(RecyclerView recyclerView, List<ServiceSection> items) {
        // Replaces whole sections through clearSections and addSections rather than individual
        // services.
        ServiceSectionAdapter adapter = (ServiceSectionAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearSections();
            adapter.addSections(items);
        }
    }

    @BindingAdapter("bottomsheet_adapter")
    public static void setBottomSheetItems(RecyclerView recyclerView, List<BottomSheetItemOption> items) {
        BottomSheetItemAdapter adapter = (BottomSheetItemAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("filter_adapter")
    public static void setFilterItems(RecyclerView recyclerView, List<FilterServiceCategoryItem> items) {
        // filter_adapter and filter_department_adapter take the same item type. The attribute a
        // layout uses decides which adapter class must be attached.
        FilterServiceCategoryAdapter adapter = (FilterServiceCategoryAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("filter_department_adapter")
    public static void setFilterDepartmentItems(RecyclerView recyclerView, List<FilterServiceCategoryItem> items) {
        DialogBottomSheetAdapter adapter = (DialogBottomSheetAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("scan_doc_adapter")
    public static void setScanDocItems(RecyclerView recyclerView, List<ScanDocItem> items) {
        // Takes ScanDocItem entries; their icons come from scan_doc_img.
        ScannedDocsAdapter adapter = (ScannedDocsAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("sub_service_adapter")
    public static void setSubServiceItems(RecyclerView recyclerView, List<SubServiceInfo> items) {
        SubServiceAdapter adapter = (SubServiceAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("sub_service_chip_adapter")
    public static void setSubServiceChipItems(RecyclerView recyclerView, List<String> items) {
        // The chip list is made of plain strings and needs a StringListAdapter attached.
        StringListAdapter adapter = (StringListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("nearby_services_adapter")
    public static void setNearbyServiceItems(RecyclerView recyclerView, List<ServiceData> items) {
        ui.service.list.adapter.v2.ServiceListAdapter adapter = (ui.service.list.adapter.v2.ServiceListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearServices();
            adapter.addServices(items);
        }
    }

    /**
     * @param items        for flagship services models
     */
    @BindingAdapter("flagship_services_adapter")
    public static void setFlagshipServiceItems(RecyclerView recyclerView, List<ServiceData> items) {
        // Fully qualified to keep it apart from the imported ServiceAdapter used by liked_adapter.
        // This adapter is filled through clearItems and addItems, while that one uses
        // clearServices and addServices.
        in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceAdapter adapter = (in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("actions_adapter")
    public static void setActionItems(RecyclerView recyclerView, List<NameValueItem> items) {
        // Takes NameValueItem entries and needs a NameValueAdapter attached.
        NameValueAdapter adapter = (NameValueAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("language_adapter")
    public static void setLanguageItems(RecyclerView recyclerView, List<LanguageItem> items) {
        // Takes LanguageItem entries and needs a LanguageAdapter attached.
        LanguageAdapter adapter = (LanguageAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("device_select_adapter")
    public static void setDeviceSelectItems(RecyclerView recyclerView, List<DeviceData> items) {
        // This adapter is filled through clearDevices and addDevices rather than the clearItems
        // and addItems pair.
        DeviceSelectAdapter adapter = (DeviceSelectAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearDevices();
            adapter.addDevices(items);
        }
    }

    @BindingAdapter("all_setting_adapter")
    public static void setAllSettingItems(RecyclerView recyclerView, List<SettingItem> items) {
        // Settings, states, transaction history and the service directory all reset their adapters
        // with clear() before adding.
        SettingAdapter adapter = (SettingAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clear();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("all_states_adapter")
    public static void setAllStateItems(RecyclerView recyclerView, List<RegionBean> items) {
        AllStatesAdapter adapter = (AllStatesAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clear();
            adapter.addRegions(items);
        }
    }

    @BindingAdapter("trans_histry_screen_adapter")
    public static void setTransactionHistoryItems(RecyclerView recyclerView, List<THDbData> items) {
        TransactionHistoryAdapter adapter = (TransactionHistoryAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clear();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("service_directory_adapter")
    public static void setServiceDirectoryItems(RecyclerView recyclerView, List<ServiceDirectoryData> items) {
        ServiceDirectoryAdapter adapter = (ServiceDirectoryAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clear();
            adapter.addItems(items);
        }
    }

    @BindingAdapter("digi_issuer_docs_adapter")
    public static void setDigiIssuerDocItems(RecyclerView recyclerView, List<Document> items) {
        // digi_issuer_docs_adapter and documents_adapter both need a class named DocumentAdapter,
        // but from different packages and for different item types: Document here, DocumentData
        // there.
        DocumentAdapter adapter = (DocumentAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearDocuments();
            adapter.addDocuments(items);
        }
    }

    @BindingAdapter("digi_search_adapter")
    public static void setDigiSearchItems(RecyclerView recyclerView, List<IssuerData> items) {
        // After clearing, this adapter is filled through appendItems rather than an add method.
        IssuerListAdapter adapter = (IssuerListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.appendItems(items);
        }
    }

    @BindingAdapter("issue_doc_adapter")
    public static void setIssueDocItems(RecyclerView recyclerView, List<DocumentData> items) {
        // issue_doc_adapter and uploaded_doc_adapter take the same DocumentData list but need
        // different adapter classes.
        IssuedDocsAdapter adapter = (IssuedDocsAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearDocuments();
            adapter.addDocuments(items);
        }
    }

    @BindingAdapter("uploaded_doc_adapter")
    public static void setUploadedDocItems(RecyclerView recyclerView, List<DocumentData> items) {
        UploadedDocsAdapter adapter = (UploadedDocsAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearDocuments();
            adapter.addDocuments(items);
        }
    }

    @BindingAdapter("documents_adapter")
    public static void setDocumentItems(RecyclerView recyclerView, List<DocumentData> items) {
        // Fully qualified to keep it apart from the imported DocumentAdapter used by
        // digi_issuer_docs_adapter.
        app.torvolin.docs.DocumentAdapter adapter = (app.torvolin.docs.DocumentAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearDocuments();
            adapter.addDocuments(items);
        }
    }

    @BindingAdapter("notification_adapter")
    public static void setNotificationItems(RecyclerView recyclerView, List<NotificationData> items) {
        // This adapter is filled through clearNotifications and addNotifications.
        NotificationAdapter adapter = (NotificationAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearNotifications();
            adapter.addNotifications(items);
        }
    }

    @BindingAdapter("pay_cat_img")
    public static void setPayCategoryImage(AppCompatImageView imageView, String applicationType) {
        // Null or empty values leave the current background unchanged. Other values are matched
        // exactly and case-sensitively against the keys below, and an unlisted key also changes
        // nothing.
        if (applicationType != null && applicationType.length() > 0) {
            switch (applicationType) {
                case "broadband":
                    imageView.setBackgroundResource(R.drawable.broadband);
                    break;
                case "dth":
                    imageView.setBackgroundResource(R.drawable.dth);
                    break;
                case "electricity":
                    imageView.setBackgroundResource(R.drawable.electricity);
                    break;
                case "gas":
                    imageView.setBackgroundResource(R.drawable.gas);
                    break;
                case "landline":
                    imageView.setBackgroundResource(R.drawable.landline);
                    break;
                case "mobile":
                    imageView.setBackgroundResource(R.drawable.mobile);
                    break;
                case "water":
                    imageView.setBackgroundResource(R.drawable.water);
                    break;
                // Several keys differ from their drawable names: "insurance" sets lifeinsurance,
                // and "mutulfund" sets mutual_fund.
                case "insurance":
                    imageView.setBackgroundResource(R.drawable.lifeinsurance);
                    break;
                // This key contains a space, so the bound value must contain that space as well.
                case "lpg gas":
                    imageView.setBackgroundResource(R.drawable.lpggas);
                    break;
                case "municipaltax":
                    imageView.setBackgroundResource(R.drawable.municipaltax);
                    break;
                case "loadrepayment":
                    imageView.setBackgroundResource(R.drawable.loadrepayment);
                    break;
                case "educationalfees":
                    imageView.setBackgroundResource(R.drawable.educationalfees);
                    break;
                case "fastag_recharge":
                    imageView.setBackgroundResource(R.drawable.fastag_recharge);
                    break;
                case "mutulfund":
                    imageView.setBackgroundResource(R.drawable.mutual_fund);
                    break;
                case "cable":
                    imageView.setBackgroundResource(R.drawable.cable);
                    break;
                case "creditcard":
                    imageView.setBackgroundResource(R.drawable.credit_card);
                    break;
                case "housingsocity":
                    imageView.setBackgroundResource(R.drawable.housing_society);
                    break;
                case "subscriptionfeesdigital":
                    imageView.setBackgroundResource(R.drawable.subscription_fee_online);
                    break;
                case "subscriptionfeesoffline":
                    imageView.setBackgroundResource(R.drawable.subscription_fee_offline);
                    break;
            }
        }

    }
}
