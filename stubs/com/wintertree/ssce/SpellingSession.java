/*
 * Stand-in for the spelling engine that the spell check plugin (common.plugins.wintertree.WinterTreePlugin)
 * loads by the names in etc/default/plugins/wintertree/plugin.xml; the engine is sold by its vendor and no
 * registry serves it. The engine's licence key and its word form.
 */
package com.wintertree.ssce;

public class SpellingSession {

    private static int licenseKey;

    public SpellingSession() {
    }

    /** Keeps the key that the plugin reads from the spell_license setting. */
    public static void setLicenseKey(int key) {
        licenseKey = key;
    }

    /** The word as lexicons keep it: without the characters that are not letters or digits at its ends. */
    public static String trimWord(String word) {
        int start = 0, end = word.length();
        while (start < end && !Character.isLetterOrDigit(word.charAt(start))) {
            start++;
        }
        while (end > start && !Character.isLetterOrDigit(word.charAt(end - 1))) {
            end--;
        }
        return word.substring(start, end);
    }
}
