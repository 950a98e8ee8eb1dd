/*
 * Part of the loopback stand-in for the app's backend (see Backend.java). The app sends dates in
 * several forms (dd-MM-yyyy, yyyy-MM-dd, with or without a time); these helpers read any of them
 * and write the forms the app's screens parse back.
 */
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class Dates {

    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.US);
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    private static final DateTimeFormatter[] READ = {
            DateTimeFormatter.ofPattern("d-M-yyyy", Locale.US),
            DateTimeFormatter.ofPattern("yyyy-M-d", Locale.US),
            DateTimeFormatter.ofPattern("d/M/yyyy", Locale.US),
            DateTimeFormatter.ofPattern("yyyy/M/d", Locale.US),
            DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US),
            DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US),
            DateTimeFormatter.ofPattern("d-MMM-yyyy", Locale.US),
    };

    private Dates() {
    }

    /** The date in s (time part ignored); null when it is not a date. */
    static LocalDate parse(String s) {
        if (s == null) {
            return null;
        }
        String t = s.trim();
        if (t.isEmpty()) {
            return null;
        }
        if (t.matches("\\d{9,13}")) {
            long v = Long.parseLong(t);
            long ms = t.length() > 11 ? v : v * 1000L;
            return java.time.Instant.ofEpochMilli(ms).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        }
        int sp = t.indexOf(' ');
        int tee = t.indexOf('T');
        String d = t;
        if (tee == 10) {
            d = t.substring(0, 10);
        } else if (sp > 0 && !Character.isLetter(t.charAt(sp - 1)) && t.substring(0, sp).matches("[\\d/-]+")) {
            d = t.substring(0, sp);
        }
        for (DateTimeFormatter f : READ) {
            try {
                return LocalDate.parse(d, f);
            } catch (RuntimeException ignored) {
                // next form
            }
        }
        return null;
    }

    static LocalDate parseOr(String s, LocalDate def) {
        LocalDate d = parse(s);
        return d == null ? def : d;
    }

    static String dmy(LocalDate d) {
        return d == null ? "" : d.format(DMY);
    }

    static String ymd(LocalDate d) {
        return d == null ? "" : d.format(YMD);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US));
    }
}
