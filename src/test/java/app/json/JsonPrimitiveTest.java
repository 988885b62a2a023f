/*
 * Checks JsonPrimitive as a value type: the four kinds it accepts, how each getter converts
 * between them, which inputs the constructor refuses, how equality and hashCode treat numbers held
 * in different boxed types, and that deepCopy gives an instance whose later changes leave the
 * source alone.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;

import org.junit.Test;

/** The JSON primitive: what it holds, how it converts, and when two are equal. */
public class JsonPrimitiveTest {

    @Test
    public void holdsBooleanNumberStringOrCharacter() {
        assertTrue(new JsonPrimitive(true).getAsBoolean());
        assertEquals(42, new JsonPrimitive(42).getAsInt());
        assertEquals(42L, new JsonPrimitive("42").getAsLong());
        assertEquals(2.5, new JsonPrimitive("2.5").getAsDouble(), 0.0);
        JsonPrimitive character = new JsonPrimitive('x');
        // A char is kept as a string: isString holds, and getAsCharacter gives the char back.
        assertTrue(character.isString());
        assertEquals('x', character.getAsCharacter());
        assertTrue(new JsonPrimitive("true").getAsBoolean());
        // The text true reads as true, while yes reads as false rather than throwing.
        assertFalse(new JsonPrimitive("yes").getAsBoolean());
        assertEquals("7", new JsonPrimitive(7).getAsString());
        // 255 does not fit a signed byte, so narrowing keeps the low eight bits and gives -1.
        assertEquals((byte) -1, new JsonPrimitive(255).getAsByte());
    }

    @Test
    public void rejectsWhatIsNoPrimitive() {
        try {
            new JsonPrimitive(new Object());
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // A null value fails with NullPointerException, while a non-primitive object fails
            // with IllegalArgumentException.
            new JsonPrimitive((Object) null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void integralNumbersCompareByValueAndOthersAsDoubles() {
        assertEquals(new JsonPrimitive(1), new JsonPrimitive(1L));
        assertEquals(new JsonPrimitive(1).hashCode(), new JsonPrimitive(BigInteger.ONE).hashCode());
        assertEquals(new JsonPrimitive(0.5f), new JsonPrimitive(0.5d));
        // NaN counts as equal to NaN here, even across float and double, though == on NaN is
        // false.
        assertEquals(new JsonPrimitive(Double.NaN), new JsonPrimitive(Float.NaN));
        // Type matters: a number is not equal to a string with the same text, nor a boolean to its
        // string form.
        assertNotEquals(new JsonPrimitive(1), new JsonPrimitive("1"));
        assertNotEquals(new JsonPrimitive(true), new JsonPrimitive("true"));
    }

    @Test
    public void deepCopyIsIndependent() {
        JsonPrimitive original = new JsonPrimitive(1);
        JsonPrimitive copy = original.deepCopy();
        assertNotSame(original, copy);
        copy.setValue("changed");
        assertEquals(1, original.getAsInt());
        assertEquals("changed", copy.getAsString());
    }
}
