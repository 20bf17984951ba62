// Stand-in for AdMob's own mediation adapter, named as the key of a request's extras bundle.
package com.google.ads.mediation.admob

class AdMobAdapter
