// Stand-in for the app builder's runtime: string helpers.
package fr.pcsoft.wdjava.core.utils;

import java.util.Locale;

public class StringUtil {
    public static String foldCase(String s) { return s == null ? null : s.toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT); }
}
