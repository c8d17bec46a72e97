// Stand-in for minified androidx.recyclerview.widget.RecyclerView.ViewHolder (AndroidX
// recyclerview): hands on to the real one.
package O1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Z_2 extends RecyclerView.ViewHolder {
    public Z_2(View itemView) {
        super(itemView);
    }
}
