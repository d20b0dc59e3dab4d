/*
 * Static, stateless helpers for random integers, number formatting, and rotating a point around a
 * pivot with a fast sine and cosine approximation.
 */
package pp.utils;

import com.badlogic.gdx.math.Vector2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class PPU
{
    /* nombres aléatoires */
    public static int RANDOM_INT( int min, int max )
    {
        // Both ends are inclusive: RANDOM_INT(0, 3) scales by 4 and truncates, giving 0, 1, 2 or
        // 3.
        int randomNum = (int)( Math.random() * ( max + 1 - min ) ) + min;
        return randomNum;
    }

    /**
     * Formats with US digit grouping, e.g. 1234567 gives "1,234,567".
     */
    public static String numberSeparator( int nb )
    {
        DecimalFormat formatter = (DecimalFormat)NumberFormat.getInstance( Locale.US );
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setGroupingSeparator( ',' );
        String s = formatter.format( nb );
        return s;
    }
    /**
     * Truncates n to an int and left-pads with zeros to nb characters: n 42.9 with nb 5 gives
     * "00042"; a longer number comes back unpadded.
     */
    public static String numberMaskWithZeroes( float n, int nb )
    {
        String ns = "" + (int)n;
        int delta = nb - ns.length();
        String s = "";
        for( int i = 0 ; i < delta ; i++ )
        {
            s += "0";
        }
        s += ns;
        return s;
    }

    /**
     * Rounds to at most two decimals in the default locale, e.g. 3.14159 gives "3.14" where the
     * decimal mark is a point, and 2.5 stays "2.5".
     */
    public static String d2( float n )
    {
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits( 2 );
        String s = df.format( n );
        return s;
    }

    public static Vector2 rotatePoint( float x, float y, float pivotX, float pivotY, float angle )
    {
        // Fast parabolic approximation of sin and cos
        float cosf;
        float sinf;
        double const_b;
        double const_c;
        double const_q = 0.225;
        // Degrees to radians with the sign flipped, so the turn runs opposite to the raw angle's
        // sign.
        float angleInRadians = (float)(angle * -0.017453293);

        // Wraps into -π..π, the only range where the parabola below holds.
        while( angleInRadians < -3.14159265 )
        {
            angleInRadians = (float)(angleInRadians + 6.28318531);
        }
        while( angleInRadians > 3.14159265 )
        {
            angleInRadians = (float)(angleInRadians - 6.28318531);
        }
        // The parabola b*x + c*x*x, with c's sign picked per side, is 0 at 0 and at ±π and 1 at
        // π/2: 1.27323954*1.5708 - 0.405284735*2.4674 is about 2 - 1 = 1.
        if( angleInRadians < 0 )
        {
            const_b = 1.27323954;
            const_c = 0.405284735;
            sinf = (float)( const_b * angleInRadians + const_c * angleInRadians * angleInRadians );
            if( sinf < 0 )
            {
                // Refinement blends the parabola with sinf*|sinf| by weight const_q to cut the
                // error; the sign test keeps the square's sign equal to sinf's.
                sinf = (float)( const_q * ( -sinf * sinf - sinf ) + sinf );
            }
            else
            {
                sinf = (float)( const_q * ( sinf * sinf - sinf ) + sinf );
            }
        }
        else
        {
            const_b = 1.27323954;
            const_c = -0.405284735;
            sinf = (float)( const_b * angleInRadians + const_c * angleInRadians * angleInRadians );
            if( sinf < 0 )
            {
                sinf = (float)( const_q * ( -sinf * sinf - sinf ) + sinf );
            }
            else
            {
                sinf = (float)( const_q * ( sinf * sinf - sinf ) + sinf );
            }
        }

        // Cosine reuses the same approximation as sin(angle + π/2); one wrap is enough because the
        // shifted angle is at most 3π/2.
        angleInRadians  =   (float)(angleInRadians + 1.57079632);
        if( angleInRadians > 3.14159265 )
        {
            angleInRadians = (float)(angleInRadians - 6.28318531);
        }
        if( angleInRadians < 0 )
        {
            const_b = 1.27323954;
            const_c = 0.405284735;
            cosf = (float)( const_b * angleInRadians + const_c * angleInRadians * angleInRadians );
            if( cosf < 0 )
            {
                cosf = (float)( const_q * ( -cosf * cosf - cosf ) + cosf );
            }
            else
            {
                cosf = (float)( const_q * ( cosf * cosf - cosf ) + cosf );
            }
        }
        else
        {
            const_b = 1.27323954;
            const_c = -0.405284735;
            cosf = (float)( const_b * angleInRadians + const_c * angleInRadians * angleInRadians );
            if( cosf < 0 )
            {
                cosf = (float)( const_q * ( -cosf * cosf - cosf ) + cosf );
            }
            else
            {
                cosf = (float)( const_q * ( cosf * cosf - cosf ) + cosf );
            }
        }

        float dx = x - pivotX;
        float dy = y - pivotY;
        Vector2 p   = new Vector2();
        // Components are truncated to whole numbers. With angle 0, sinf is 0 and cosf is 1, so p.x
        // is x and p.y is pivotY - (y - pivotY).
        p.x         = (int)( ( cosf ) * dx + pivotX - sinf * dy );
        p.y         = (int)( pivotY - ( sinf ) * dx - ( cosf ) * dy );
        return p;
    }

}
