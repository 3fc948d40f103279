/*
 * Reply to a send request, wrapping one TelexMessage read, under Gson's default naming, from the
 * key "object".
 */
package mobi.zalmerix.skyrockfm.entity;

import com.google.gson.annotations.Expose;

public class TelexSendResponse extends ApiResponse {

    @Expose
    private TelexMessage object;

    public TelexMessage getObject() {
        return object;
    }
}
