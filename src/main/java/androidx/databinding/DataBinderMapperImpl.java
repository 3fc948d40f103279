/*
 * Registers exactly one mapper at construction; the package-private constructor keeps creation
 * inside androidx.databinding.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil builds: it merges the app's mapper, which brings in the mapper of the
 * library adapters through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new mobi.zalmerix.ZalmerixFM.DataBinderMapperImpl());
  }
}
