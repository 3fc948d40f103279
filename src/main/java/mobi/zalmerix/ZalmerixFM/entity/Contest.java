/*
 * Contest entry parsed by field name, since no key is renamed: id, numero, keyword and a linked
 * news item. The two constants are id values; nothing here compares against them.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;

public class Contest {

    public static final String ROULETTE_ID = "roulette";
    public static final String WIN_MONEY_ID = "1500";

    @Expose
    private String id;

    @Expose
    private String numero;

    @Expose
    private String keyword;

    @Expose
    private Actu actualite;

    public String getId() {
        return id;
    }

    public String getNumero() {
        return numero;
    }

    public String getKeyword() {
        return keyword;
    }

    public Actu getActualite() {
        return actualite;
    }
}
