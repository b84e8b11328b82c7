// Stand-in for B4A's runtime (ButtonWrapper): B4A's Button, a TextView with a text as a Label has.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends LabelWrapper {
}
