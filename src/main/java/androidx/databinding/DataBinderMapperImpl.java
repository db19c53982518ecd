package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name: it merges the app's mapper (and, through
 * it, the libraries' ones).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.norlevo.uprotocol.client.android.DataBinderMapperImpl());
  }
}
