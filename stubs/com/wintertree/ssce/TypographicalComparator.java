/*
 * Stand-in for the spelling engine that the spell check plugin (common.plugins.wintertree.WinterTreePlugin)
 * loads by the names in etc/default/plugins/wintertree/plugin.xml; the engine is sold by its vendor and no
 * registry serves it. Nearness by typing mistakes: the edits (a letter added, dropped,
 * changed, or two swapped) that turn one word into the other, against the longer word's length.
 */
package com.wintertree.ssce;

public class TypographicalComparator implements Comparator {

    public TypographicalComparator() {
    }

    public int compare(String word, String candidate) {
        String a = word.toLowerCase(), b = candidate.toLowerCase();
        int[][] d = new int[a.length() + 1][b.length() + 1];
        for (int i = 0; i <= a.length(); i++) {
            for (int j = 0; j <= b.length(); j++) {
                if (i == 0 || j == 0) {
                    d[i][j] = i + j;
                    continue;
                }
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                d[i][j] = Math.min(Math.min(d[i - 1][j] + 1, d[i][j - 1] + 1), d[i - 1][j - 1] + cost);
                if (i > 1 && j > 1 && a.charAt(i - 1) == b.charAt(j - 2) && a.charAt(i - 2) == b.charAt(j - 1)) {
                    d[i][j] = Math.min(d[i][j], d[i - 2][j - 2] + 1);
                }
            }
        }
        int longer = Math.max(a.length(), b.length());
        return longer == 0 ? 100 : 100 - 100 * d[a.length()][b.length()] / longer;
    }
}
