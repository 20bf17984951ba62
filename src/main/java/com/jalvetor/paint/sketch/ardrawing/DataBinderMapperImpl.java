/*
 * Maps this app's layout resources to their data binding classes and back. A layout resource id
 * from R.layout is first turned into a small local constant through layoutIds. getDataBinder
 * switches on that constant, checks the root view's tag and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to the resource id, through
 * InnerLayoutIdLookup.sKeys. collectDependencies returns two more mappers, and the static tables
 * are filled once when the classes initialize and are only read after that. The constants,
 * layoutIds, the switch cases and sKeys must stay in step, or a layout yields null, 0 or an
 * exception.
 */
package com.jalvetor.paint.sketch.ardrawing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityChooseObjectBinding;
import databinding.ActivityDetailCategoryBinding;
import databinding.ActivityGuideBinding;
import databinding.ActivityLanguageBinding;
import databinding.ActivityMainBinding;
import databinding.ActivityOnboardingBinding;
import databinding.ActivityPermissionBinding;
import databinding.ActivitySettingBinding;
import databinding.ActivitySketchBinding;
import databinding.ActivitySplashBinding;
import databinding.ActivityTraceBinding;
import databinding.AdsShimmerNativeHomeBinding;
import databinding.AdsShimmerNativeLargeBinding;
import databinding.AdsShimmerNativePermissionBinding;
import databinding.AdsShimmerNativeSmallBinding;
import databinding.DialogBottomSheetSketchBinding;
import databinding.DialogBottomSheetTraceBinding;
import databinding.DialogRateAppBinding;
import databinding.FragmentImageCameraBinding;
import databinding.ItemCategoriesBinding;
import databinding.ItemColorBinding;
import databinding.ItemGuideBinding;
import databinding.ItemImageArBinding;
import databinding.ItemImageDetailArBinding;
import databinding.ItemLanguageBinding;
import databinding.ItemOnBoardingBinding;
import databinding.LayoutBottomSheetChooseImgBinding;
import databinding.ShimmerAdsSmallBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout constants run densely from 1 to 28, with 0 left unused. SparseIntArray.get
     * returns 0 for an absent key, so 0 can only mean "not one of these layouts" and getDataBinder
     * can test that with a single > 0 check.
     */
    private static final int LAYOUT_ACTIVITYCHOOSEOBJECT = 1;
    private static final int LAYOUT_ACTIVITYDETAILCATEGORY = 2;
    private static final int LAYOUT_ACTIVITYGUIDE = 3;
    private static final int LAYOUT_ACTIVITYLANGUAGE = 4;
    private static final int LAYOUT_ACTIVITYMAIN = 5;
    private static final int LAYOUT_ACTIVITYONBOARDING = 6;
    private static final int LAYOUT_ACTIVITYPERMISSION = 7;
    private static final int LAYOUT_ACTIVITYSETTING = 8;
    private static final int LAYOUT_ACTIVITYSKETCH = 9;
    private static final int LAYOUT_ACTIVITYSPLASH = 10;
    private static final int LAYOUT_ACTIVITYTRACE = 11;
    private static final int LAYOUT_ADSSHIMMERNATIVEHOME = 12;
    private static final int LAYOUT_ADSSHIMMERNATIVELARGE = 13;
    private static final int LAYOUT_ADSSHIMMERNATIVEPERMISSION = 14;
    private static final int LAYOUT_ADSSHIMMERNATIVESMALL = 15;
    private static final int LAYOUT_DIALOGBOTTOMSHEETSKETCH = 16;
    private static final int LAYOUT_DIALOGBOTTOMSHEETTRACE = 17;
    private static final int LAYOUT_DIALOGRATEAPP = 18;
    private static final int LAYOUT_FRAGMENTIMAGECAMERA = 19;
    private static final int LAYOUT_ITEMCATEGORIES = 20;
    private static final int LAYOUT_ITEMCOLOR = 21;
    private static final int LAYOUT_ITEMGUIDE = 22;
    private static final int LAYOUT_ITEMIMAGEAR = 23;
    private static final int LAYOUT_ITEMIMAGEDETAILAR = 24;
    private static final int LAYOUT_ITEMLANGUAGE = 25;
    private static final int LAYOUT_ITEMONBOARDING = 26;
    private static final int LAYOUT_LAYOUTBOTTOMSHEETCHOOSEIMG = 27;
    private static final int LAYOUT_SHIMMERADSSMALL = 28;
    /**
     * Keyed by R.layout resource id, with the local constant as the value; the initial capacity of
     * 28 equals the number of put calls below. The field is public and mutable, so any put from
     * outside would change what getDataBinder recognises.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(28);
    static {
        // Each resource id is put exactly once. A new layout needs a new constant, an entry here,
        // a case in the getDataBinder switch and a tag in sKeys. Without the entry here,
        // getDataBinder returns null for that layout even if its case exists.
        layoutIds.put(R.layout.activity_choose_object, LAYOUT_ACTIVITYCHOOSEOBJECT);
        layoutIds.put(R.layout.activity_detail_category, LAYOUT_ACTIVITYDETAILCATEGORY);
        layoutIds.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        layoutIds.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
        layoutIds.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
        layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        layoutIds.put(R.layout.activity_sketch, LAYOUT_ACTIVITYSKETCH);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.activity_trace, LAYOUT_ACTIVITYTRACE);
        layoutIds.put(R.layout.ads_shimmer_native_home, LAYOUT_ADSSHIMMERNATIVEHOME);
        layoutIds.put(R.layout.ads_shimmer_native_large, LAYOUT_ADSSHIMMERNATIVELARGE);
        layoutIds.put(R.layout.ads_shimmer_native_permission, LAYOUT_ADSSHIMMERNATIVEPERMISSION);
        layoutIds.put(R.layout.ads_shimmer_native_small, LAYOUT_ADSSHIMMERNATIVESMALL);
        layoutIds.put(R.layout.dialog_bottom_sheet_sketch, LAYOUT_DIALOGBOTTOMSHEETSKETCH);
        layoutIds.put(R.layout.dialog_bottom_sheet_trace, LAYOUT_DIALOGBOTTOMSHEETTRACE);
        layoutIds.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
        layoutIds.put(R.layout.fragment_image_camera, LAYOUT_FRAGMENTIMAGECAMERA);
        layoutIds.put(R.layout.item_categories, LAYOUT_ITEMCATEGORIES);
        layoutIds.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
        layoutIds.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
        layoutIds.put(R.layout.item_image_ar, LAYOUT_ITEMIMAGEAR);
        layoutIds.put(R.layout.item_image_detail_ar, LAYOUT_ITEMIMAGEDETAILAR);
        layoutIds.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        layoutIds.put(R.layout.item_on_boarding, LAYOUT_ITEMONBOARDING);
        layoutIds.put(R.layout.layout_bottom_sheet_choose_img, LAYOUT_LAYOUTBOTTOMSHEETCHOOSEIMG);
        layoutIds.put(R.layout.shimmer_ads_small, LAYOUT_SHIMMERADSSMALL);
    }
    // This app's layouts bind no variables, so no BR id has a name here.
    @Override
    public String convertBrIdToString(int localId) {
        // The result is null for every localId, including 0 and negative values.
        return null;
    }
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below; a fresh list and fresh mapper instances
        // are created on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Mapper from the androidx data binding base adapters package, listed first.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Second dependency mapper, taken from the package named here.
        result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
        return result;
    }
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // Unknown resource ids come back as 0 from SparseIntArray, not as an exception. For
        // example, any id that was never put in layoutIds skips the whole block and the method
        // returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the 28 known layouts get past this check; the view is not touched at all for other
        // ids.
        if(localizedLayoutId > 0) {
            // The tag is read as a plain Object. Any non-String tag fails every equals check below
            // and ends in the IllegalArgumentException of its case.
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag is rejected before the switch runs,
            // with a RuntimeException rather than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, "layout/<layout name>_0", and throws if it
            // gets anything else. None of the cases falls through, because each one either returns
            // or throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCHOOSEOBJECT: {
                    // Example: a view inflated from activity_choose_object with tag
                    // "layout/activity_choose_object_0" yields ActivityChooseObjectBinding. The
                    // tag "layout/activity_choose_object_1" reaches the throw on the next line.
                    if ("layout/activity_choose_object_0".equals(tag)) {
                        return new ActivityChooseObjectBinding(view, bindingComponent);
                    }
                    // The message carries the received tag through string concatenation, so a
                    // non-String tag shows up through its toString.
                    throw new IllegalArgumentException("The tag for activity_choose_object is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDETAILCATEGORY: {
                    if ("layout/activity_detail_category_0".equals(tag)) {
                        return new ActivityDetailCategoryBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_detail_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUIDE: {
                    if ("layout/activity_guide_0".equals(tag)) {
                        return new ActivityGuideBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLANGUAGE: {
                    if ("layout/activity_language_0".equals(tag)) {
                        return new ActivityLanguageBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                }
                // Same pattern for activity_main: the tag must be exactly
                // "layout/activity_main_0", because equals compares case and every character.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONBOARDING: {
                    if ("layout/activity_onboarding_0".equals(tag)) {
                        return new ActivityOnboardingBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERMISSION: {
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new ActivityPermissionBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSKETCH: {
                    if ("layout/activity_sketch_0".equals(tag)) {
                        return new ActivitySketchBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_sketch is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRACE: {
                    if ("layout/activity_trace_0".equals(tag)) {
                        return new ActivityTraceBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_trace is invalid. Received: " + tag);
                }
                // The four ads_shimmer_native layouts each have their own constant and their own
                // tag, so a view tagged for the home variant is refused by the large, permission
                // and small cases.
                case  LAYOUT_ADSSHIMMERNATIVEHOME: {
                    if ("layout/ads_shimmer_native_home_0".equals(tag)) {
                        return new AdsShimmerNativeHomeBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSSHIMMERNATIVELARGE: {
                    if ("layout/ads_shimmer_native_large_0".equals(tag)) {
                        return new AdsShimmerNativeLargeBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_large is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSSHIMMERNATIVEPERMISSION: {
                    if ("layout/ads_shimmer_native_permission_0".equals(tag)) {
                        return new AdsShimmerNativePermissionBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSSHIMMERNATIVESMALL: {
                    if ("layout/ads_shimmer_native_small_0".equals(tag)) {
                        return new AdsShimmerNativeSmallBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_small is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGBOTTOMSHEETSKETCH: {
                    if ("layout/dialog_bottom_sheet_sketch_0".equals(tag)) {
                        return new DialogBottomSheetSketchBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_sheet_sketch is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGBOTTOMSHEETTRACE: {
                    if ("layout/dialog_bottom_sheet_trace_0".equals(tag)) {
                        return new DialogBottomSheetTraceBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_sheet_trace is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRATEAPP: {
                    if ("layout/dialog_rate_app_0".equals(tag)) {
                        return new DialogRateAppBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
                }
                // fragment_image_camera is the only fragment layout in the table; it follows the
                // same tag rule as the activity layouts.
                case  LAYOUT_FRAGMENTIMAGECAMERA: {
                    if ("layout/fragment_image_camera_0".equals(tag)) {
                        return new FragmentImageCameraBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_camera is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCATEGORIES: {
                    if ("layout/item_categories_0".equals(tag)) {
                        return new ItemCategoriesBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_categories is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLOR: {
                    if ("layout/item_color_0".equals(tag)) {
                        return new ItemColorBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGUIDE: {
                    if ("layout/item_guide_0".equals(tag)) {
                        return new ItemGuideBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
                }
                // item_image_ar and item_image_detail_ar differ only by "detail" in their tags.
                // The full-string equals keeps them apart, and neither tag is a prefix match for
                // the other.
                case  LAYOUT_ITEMIMAGEAR: {
                    if ("layout/item_image_ar_0".equals(tag)) {
                        return new ItemImageArBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_image_ar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMAGEDETAILAR: {
                    if ("layout/item_image_detail_ar_0".equals(tag)) {
                        return new ItemImageDetailArBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_image_detail_ar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLANGUAGE: {
                    if ("layout/item_language_0".equals(tag)) {
                        return new ItemLanguageBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMONBOARDING: {
                    if ("layout/item_on_boarding_0".equals(tag)) {
                        return new ItemOnBoardingBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBOTTOMSHEETCHOOSEIMG: {
                    if ("layout/layout_bottom_sheet_choose_img_0".equals(tag)) {
                        return new LayoutBottomSheetChooseImgBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for layout_bottom_sheet_choose_img is invalid. Received: " + tag);
                }
                // Last case, constant 28. A new constant 29 would need its own case here, because
                // otherwise the switch ends without a match and the method returns null.
                case  LAYOUT_SHIMMERADSSMALL: {
                    if ("layout/shimmer_ads_small_0".equals(tag)) {
                        return new ShimmerAdsSmallBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_ads_small is invalid. Received: " + tag);
                }    }
        }
        // Reached when the layout id is unknown, and also when a known constant has no matching
        // case in the switch.
        return null;
    }

    /**
     * Variant for a layout whose root is an array of views; it uses only the first view's tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // An empty array returns null before views[0] is read, which avoids an
        // ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        // Same lookup as the single-view variant: 0 means the id is not in layoutIds.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout, only views[0] is checked, and a missing tag throws just as in
            // the single-view method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this variant returns null for both known
        // and unknown layouts.
        return null;
    }
    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        // Reading sKeys here is the first use of InnerLayoutIdLookup, so Java initializes that
        // nested class and runs its static block on the first non-null lookup.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Null from the map becomes 0, and a found Integer is unboxed. For example,
        // "layout/item_color_0" gives R.layout.item_color, while "layout/item_color" gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Nested static holder for the tag table. Its static block runs separately from the outer
     * class's, on first access to sKeys, so loading the mapper alone does not build this map.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings tested in getDataBinder, and values are R.layout ids, so
         * getLayoutId(tag) followed by layoutIds.get returns that layout's local constant.
         * Example: "layout/activity_trace_0" gives R.layout.activity_trace, and layoutIds then
         * gives 11.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

        static {
            // One tag -> layout id pair per constant above, in the same order as layoutIds so the
            // two tables are easy to compare.
            sKeys.put("layout/activity_choose_object_0", R.layout.activity_choose_object);
            // Each key here must equal, character for character, the string in the matching
            // getDataBinder case. A mismatch would let getLayoutId find the layout while
            // getDataBinder throws for the same tag.
            sKeys.put("layout/activity_detail_category_0", R.layout.activity_detail_category);
            sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
            sKeys.put("layout/activity_language_0", R.layout.activity_language);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
            sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_sketch_0", R.layout.activity_sketch);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_trace_0", R.layout.activity_trace);
            sKeys.put("layout/ads_shimmer_native_home_0", R.layout.ads_shimmer_native_home);
            sKeys.put("layout/ads_shimmer_native_large_0", R.layout.ads_shimmer_native_large);
            sKeys.put("layout/ads_shimmer_native_permission_0", R.layout.ads_shimmer_native_permission);
            sKeys.put("layout/ads_shimmer_native_small_0", R.layout.ads_shimmer_native_small);
            // The two dialog_bottom_sheet tags differ only in their last word; each one maps to
            // its own layout id.
            sKeys.put("layout/dialog_bottom_sheet_sketch_0", R.layout.dialog_bottom_sheet_sketch);
            sKeys.put("layout/dialog_bottom_sheet_trace_0", R.layout.dialog_bottom_sheet_trace);
            sKeys.put("layout/dialog_rate_app_0", R.layout.dialog_rate_app);
            sKeys.put("layout/fragment_image_camera_0", R.layout.fragment_image_camera);
            sKeys.put("layout/item_categories_0", R.layout.item_categories);
            sKeys.put("layout/item_color_0", R.layout.item_color);
            sKeys.put("layout/item_guide_0", R.layout.item_guide);
            sKeys.put("layout/item_image_ar_0", R.layout.item_image_ar);
            sKeys.put("layout/item_image_detail_ar_0", R.layout.item_image_detail_ar);
            sKeys.put("layout/item_language_0", R.layout.item_language);
            sKeys.put("layout/item_on_boarding_0", R.layout.item_on_boarding);
            sKeys.put("layout/layout_bottom_sheet_choose_img_0", R.layout.layout_bottom_sheet_choose_img);
            // Twenty-eight entries, the same count as layoutIds. HashMap.put replaces the value
            // for a repeated key, so a duplicated tag would leave the count short without any
            // error.
            sKeys.put("layout/shimmer_ads_small_0", R.layout.shimmer_ads_small);
        }
    }
}
