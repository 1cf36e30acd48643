// Stand-in for the outside colour picker library (not served by the registry), written from this
// app's callers: told of each colour tapped in the picker.
package g2;

public interface e_2 {
    void a(int color);
}
