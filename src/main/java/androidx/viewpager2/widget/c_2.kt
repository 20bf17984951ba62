// Outlined page transformer named by the guide and onboarding screens: a 40 px gap between pages.
package androidx.viewpager2.widget

class c_2 : ViewPager2.PageTransformer by MarginPageTransformer(40)
