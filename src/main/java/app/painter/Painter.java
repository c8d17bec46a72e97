/*
 * Abstract painter: subclasses draw into a d_2 scope, report an intrinsic size and accept an alpha
 * and a color filter; alpha starts at 1 and layout direction at Ltr.
 */
package app.painter;

import M0.l_2;

import app.graphics.f_2;
import app.graphics.k_2;

import f0.d_2;

public abstract class Painter {
    public float alpha = 1.0f;
    public k_2 colorFilter;
    public f_2 shader;
    public l_2 layoutDirection = l_2.Ltr;

    public abstract void draw(d_2 scope);

    public abstract long getIntrinsicSize();

    public abstract void setAlpha(float alpha);

    public abstract void setColorFilter(k_2 colorFilter);
}
