// Stands in for the OAID library's bundled HeyTap OpenID AIDL interface com.heytap.openid.IOpenID.
package com.heytap.openid;

import android.os.IInterface;

public interface IOpenID extends IInterface {
}
