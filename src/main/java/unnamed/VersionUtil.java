package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A software release string such as 12.0(5)XU, compared part by part: numbers as numbers,
 * letters as text, a missing part lower than any present one.
 */
public class VersionUtil
{
    private List parts = new ArrayList();

    public VersionUtil( String release )
    {
        String[] tokens = release.split( "(?<=\\d)(?=\\D)|(?<=\\D)(?=\\d)|[.()]+" );
        for( int i = 0; i < tokens.length; i++ )
        {
            if( tokens[ i ].length() > 0 )
            {
                parts.add( tokens[ i ] );
            }
        }
    }

    /**
     * The release of a device.
     */
    public static VersionUtil getVersion( Device device )
    {
        return new VersionUtil( device.getSoftwareVersion() );
    }

    /**
     * @return -1, 0 or 1 as this release is lower than, equal to or higher than the other.
     */
    public int compareVersion( String other )
    {
        List those = new VersionUtil( other ).parts;
        for( int i = 0; i < parts.size() && i < those.size(); i++ )
        {
            String a = ( String ) parts.get( i );
            String b = ( String ) those.get( i );
            int order;
            if( Character.isDigit( a.charAt( 0 ) ) && Character.isDigit( b.charAt( 0 ) ) )
            {
                order = Long.valueOf( a ).compareTo( Long.valueOf( b ) );
            }
            else
            {
                order = a.compareTo( b );
            }
            if( order != 0 )
            {
                return order < 0 ? -1 : 1;
            }
        }
        return Integer.signum( parts.size() - those.size() );
    }
}
