// Stands in for the OAID library's bundled HeyTap OpenID AIDL interface com.heytap.openid.IOpenID (renamed j4.c).
package j4;

import android.os.IInterface;

public interface c extends IInterface {
}
