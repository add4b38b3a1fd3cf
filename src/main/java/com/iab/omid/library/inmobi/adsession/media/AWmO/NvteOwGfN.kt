/*
 * Holds a set of string constants in a companion object. Each is a var exposed through @JvmField,
 * so Java code reads and reassigns it as a static field without getters or setters. The class has
 * no behavior of its own. It is open, so subclasses can extend it, and every value is a plain
 * literal set when the companion initializes.
 */
package com.iab.omid.library.inmobi.adsession.media.AWmO

open class NvteOwGfN {
    companion object {
        @JvmField var BGjU = "proxy"
        @JvmField var BcWRqb = "onBackProgressed"
        @JvmField var BuhCL = "+"
        @JvmField var ElOAfBMHYWmzpff = "looper"
        @JvmField var HeQxonpZRTSZhgH = "video/webm"
        @JvmField var JncRpMvFOJQowBL = "logIntegral"
        @JvmField var KJdoIteImDM = "action"
        @JvmField var KeKbyhIoCvhuLX = "setResizeProperties"
        @JvmField var LEQAoDLkpZlU = "empt"
        /**
         * Ends in a space, so text appended after it stays separated from the message.
         */
        @JvmField var LpFmw = "Failed to retrieve long property for key = "
        @JvmField var MKnNT = "End-Card HTML not loaded"
        @JvmField var MVdoauxDze = "android:explode:screenBounds"
        /**
         * Format string with one %s placeholder, filled by String.format.
         */
        @JvmField var NuvukEMc = "%s : flow manager is missing, unexpected and dynamic controls status are unknown"
        @JvmField var SlmNPioI = "link"
        @JvmField var SuEpLDuwqh = "serializedDocid"
        /**
         * In a format string %n yields the platform line separator.
         */
        @JvmField var UMpwhgKXa = "CNFConfig{%n"
        @JvmField var UTkoWtEEQIwlNU = "click_import_export_data"
        @JvmField var UZaTFGsAK = "null cannot be cast to non-null type com.google.android.libraries.abuse.recaptcha.common.NetworkStatus"
        @JvmField var VaQyNDYD = "event"
        @JvmField var YkQadFhEEnfiW = "numberOfDirectoryEntry: "
        @JvmField var ZnJrt = "delta"
        /**
         * Ends with an opening quote, leaving the closing quote to whatever is appended.
         */
        @JvmField var ZnffsuYWelkQbl = "Malformed numeric value '"
        @JvmField var ammKUHE = "intlist"
        /**
         * Has the same value as sNmZZaPQFtjV, but each is a separate var that can be reassigned on
         * its own.
         */
        @JvmField var bFPauPJxOXNpeQ = ": "
        @JvmField var bleWZvZBa = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService"
        @JvmField var clZh = "variance: "
        /**
         * The backslash keeps the dollar sign literal, so Kotlin does not treat it as a string
         * template.
         */
        @JvmField var eMNMsbsRCHMV = "access\$getTAG\$p(...)"
        @JvmField var ewzmvJTEIa = ">"
        @JvmField var ggOEQsloW = "SBYTE"
        @JvmField var giTklhs = "value must be a block."
        @JvmField var gvX = "Video codec error"
        @JvmField var hpQ = "get"
        @JvmField var ieph = "CodedInputStream encountered an embedded string or message which claimed to have negative size."
        @JvmField var inAbLdNAdNGHkAC = "velocity_pure.xml"
        @JvmField var jYphswzZ = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key"
        @JvmField var jqNxNxpXhtfk = "SDK encountered internal error in handling useCustomClose() request from creative; "
        /**
         * HTML entity text, left unescaped in the string.
         */
        @JvmField var kBtmP = "&tau;"
        @JvmField var lETtvHmix = "TAG"
        @JvmField var lrJYd = ", mStructureChanged="
        @JvmField var nWFshDWcQ = "RW5jcnlwdG9y"
        @JvmField var nWIceQmy = "extent"
        @JvmField var oSRBJVAbV = ""
        @JvmField var pBnrHDOyaIq = "%s seek called when player is already seeking!"
        @JvmField var pQzgzdIn = ", photoPresentationTimestampUs="
        @JvmField var qaXUcb = "NO_OUTPUT"
        /**
         * Regular expression for an opening body tag: group 1 captures body, and optional group 2
         * lazily captures any attributes before the closing bracket.
         */
        @JvmField var qhDuRWzN = "<(body)( [^>]*?)?>"
        @JvmField var rYqHMkJW = "SW1wcm92ZXI="
        @JvmField var rwMPBHuNsklbbi = "CLOUD_SAFE_SEARCH_CREATE"
        @JvmField var sNmZZaPQFtjV = ": "
        @JvmField var sUbTDeZnztv = "vc"
        @JvmField var upZLWtsqZKH = "window"
        @JvmField var xRdWyUJf = "2.0/mcr"
        @JvmField var xVhHj = "&Sigma;"
    }
}
