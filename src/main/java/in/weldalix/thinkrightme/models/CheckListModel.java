/*
 * Pairs a name with a boxed checked flag. The no-argument constructor leaves both null, so
 * getChecked can return null, and unboxing that null throws.
 */
package in.weldalix.thinkrightme.models;

public class CheckListModel {
    String Name;
    Boolean isChecked;

    public CheckListModel(String name, Boolean isChecked) {
        Name = name;
        this.isChecked = isChecked;
    }

    public CheckListModel() {
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public String getName() {
        return Name;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public void setName(String name) {
        Name = name;
    }
}
