/*
 * Plain int constants; the mapper's id-to-name table repeats 0 and 1 and must stay in step.
 */
package mobi.zalmerix.ZalmerixFM;

/**
 * Ids of the bindable properties and variables: vModel is the only variable the layouts declare,
 * and every binding Impl uses its value 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int vModel = 1;
}
