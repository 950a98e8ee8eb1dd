/*
 * Declares three item callbacks (add emotion, set reminder and plain click), each receiving the
 * list index together with its FileModel.
 */
package in.weldalix.thinkrightme.Interfaces;

import in.weldalix.thinkrightme.models.FileModel;

public interface ContentClickAction {
    void onAddEmotionClick(int index,FileModel file);
    void onsetRemindClick(int index,FileModel file);
    void onItemClick(int index,FileModel file);
}
