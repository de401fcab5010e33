// Stand-in for the mobile ads library (no ad service here): the native template style (shortened name c.c.b.a.a.a_2).
package c.c.b.a.a;

public class a_2 {
}
