// Stand-in for minified androidx.appcompat.app.AppCompatActivity (appcompat; h.z_2 is its AppCompatDelegate): the real activity under that name.
package h;

import androidx.appcompat.app.AppCompatActivity;

public class j extends AppCompatActivity {}
