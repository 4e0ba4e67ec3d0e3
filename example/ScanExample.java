import com.evdevia.scanner.bean.ScanBaseObject;
import com.evdevia.scanner.bean.ScanResultObject;
import com.evdevia.scanner.core.Scanner;

/**
 * Scans the packages named as arguments and prints the classes found, then their source paths.
 */
public class ScanExample {

    public static void main(String[] args) {

        ScanBaseObject query = new ScanBaseObject();
        // Each argument is one package name; the other query fields keep their defaults.
        query.packages = args;

        // The scan returns classes and their source paths as two separate collections, printed one
        // after the other.
        ScanResultObject result = new Scanner(query).scan();
        result.scanResultClass.forEach(System.out::println);
        result.scanResultFile.forEach(System.out::println);

    }
}
