/*
 * Empty class carrying only the androidx BindingBuildInfo annotation; it declares no members.
 */
package mobi.zalmerix.skyrockfm;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
