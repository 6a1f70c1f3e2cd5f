/*
 * Stand-in for the spelling engine that the spell check plugin (common.plugins.wintertree.WinterTreePlugin)
 * loads by the names in etc/default/plugins/wintertree/plugin.xml; the engine is sold by its vendor and no
 * registry serves it. The words of a string: runs of letters, digits and apostrophes inside
 * a word; with ignoreMarkup, text between < and > is no word.
 */
package com.wintertree.ssce;

public class StringWordParser implements WordParser {

    private final StringBuilder text;
    private final boolean ignoreMarkup;
    private int cursor;
    private int numWords;

    public StringWordParser(String text, boolean ignoreMarkup) {
        this.text = new StringBuilder(text == null ? "" : text);
        this.ignoreMarkup = ignoreMarkup;
        cursor = skipToWord(0);
    }

    private boolean inWord(int i) {
        char c = text.charAt(i);
        return Character.isLetterOrDigit(c) || (c == '\'' && i > 0 && Character.isLetter(text.charAt(i - 1)));
    }

    private int skipToWord(int i) {
        while (i < text.length() && !Character.isLetterOrDigit(text.charAt(i))) {
            if (ignoreMarkup && text.charAt(i) == '<') {
                while (i < text.length() && text.charAt(i) != '>') {
                    i++;
                }
            }
            i++;
        }
        return Math.min(i, text.length());
    }

    private int wordEnd() {
        int i = cursor;
        while (i < text.length() && inWord(i)) {
            i++;
        }
        return i;
    }

    public String getWord() {
        return cursor < text.length() ? text.substring(cursor, wordEnd()) : null;
    }

    public void nextWord() {
        if (cursor < text.length()) {
            cursor = skipToWord(wordEnd());
            numWords++;
        }
    }

    public void replaceWord(String word) {
        text.replace(cursor, wordEnd(), word);
    }

    public void deleteWord() {
        int end = wordEnd();
        while (end < text.length() && text.charAt(end) == ' ') {
            end++;
        }
        text.delete(cursor, end);
        cursor = skipToWord(cursor);
    }

    public int getNumWords() {
        return numWords;
    }

    public int getCursor() {
        return cursor;
    }

    public String toString() {
        return text.toString();
    }
}
