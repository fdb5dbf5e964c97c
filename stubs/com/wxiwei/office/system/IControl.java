// Stand-in for the office engine's control interface: it only hands out the view showing the
// opened document.
package com.wxiwei.office.system;

import android.view.View;

public interface IControl {
    View getView();
}
