/*
 * Media kinds, each paired with a fixed integer code from 1 to 8 that getValue returns; for
 * example, YOGAVIDEO gives 4.
 */
package in.weldalix.thinkrightme.utils;

public enum FileType {
    MEDITATIONAUDIO(1), JOURNEYTRIVIA(2), COURSESLIST(3), YOGAVIDEO(4), BKSHIVANI(5), MUSIC(6), BKSHIVANIVIDEO(7), MY_AFFIRMATION(8);
    private int type;
    FileType(int type) {
        this.type=type;
    }
    public int getValue(){
        return type;
    }
}
