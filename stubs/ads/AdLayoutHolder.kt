// Stand-in for the in-house holder of a banner's outer frame.
package ads

import android.view.View

class AdLayoutHolder(val frame: View)
