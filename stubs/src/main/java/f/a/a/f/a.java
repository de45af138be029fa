package f.a.a.f;

/** Stand-in for the vertical stepper form's listener (f.a.a.f.a), told when a step opens. */
public interface a {
    void updateBottomBar(int step);
}
