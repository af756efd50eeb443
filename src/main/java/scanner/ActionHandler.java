/*
 * Declares a single click callback that receives the clicked view.
 */
package scanner;

import android.view.View;

public interface ActionHandler {
    
    void onClick(View view);
    
}
