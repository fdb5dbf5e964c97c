package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name: it asks the app's mapper, which in
 * turn names the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Instantiated by class name, so this class name and package must not change.
    addMapper(new com.drarelor.pdfreader.DataBinderMapperImpl());
  }
}
