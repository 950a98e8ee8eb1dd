/*
 * Plain mutable holder for a list of numbers, one number and a message, with no JSON bindings; it
 * can be built empty and filled through setters, or built in one call.
 */
package in.weldalix.thinkrightme.models.vouchers;

import java.util.List;

public class VoucherShareInfo {

    /**
     * Package-private fields, so code in this package can read and write them without the getters.
     */
    List<String>Listnumbers;
    String Number;
    String Message;

    public VoucherShareInfo(List<String> listnumbers, String number, String message) {
        Listnumbers = listnumbers;
        Number = number;
        Message = message;
    }

    public VoucherShareInfo() {
    }

    public List<String> getListnumbers() {
        return Listnumbers;
    }

    public String getMessage() {
        return Message;
    }

    public String getNumber() {
        return Number;
    }

    public void setListnumbers(List<String> listnumbers) {
        Listnumbers = listnumbers;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setNumber(String number) {
        Number = number;
    }
}
