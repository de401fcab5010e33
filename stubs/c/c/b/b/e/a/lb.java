// Stand-in for the mobile ads library (no ad service here): the mediation adapter holder (shortened name c.c.b.b.e.a.lb).
package c.c.b.b.e.a;

public class lb {
}
