// Stand-in for the outside colour picker library (not served by the registry), written from this
// app's callers: the picker's ok listener, handed the chosen colour and the colours on offer.
package h2;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
