/*
 * Registers the app module's generated mapper so merged data binding lookups can resolve this
 * app's layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixrotra.new_edit_audio_1631.DataBinderMapperImpl());
  }
}
