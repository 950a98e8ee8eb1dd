/*
 * Declares one callback that receives the chosen LanguageDataModel.Data entry.
 */
package in.weldalix.thinkrightme.Interfaces;

import in.weldalix.thinkrightme.models.LanguageDataModel;

public interface iLanguageSelector {

    void onLanguageChange(LanguageDataModel.Data language);
}
