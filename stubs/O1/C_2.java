// Stand-in for minified androidx.recyclerview.widget.RecyclerView.Adapter (AndroidX recyclerview):
// a() is getItemCount, c(holder, position) onBindViewHolder and d(parent) onCreateViewHolder, which
// the real adapter calls.
package O1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class C_2 extends RecyclerView.Adapter<Z_2> {
    public abstract int a();

    public abstract void c(Z_2 holder, int position);

    public abstract Z_2 d(ViewGroup parent);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(Z_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final Z_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }
}
