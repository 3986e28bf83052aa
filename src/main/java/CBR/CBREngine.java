package CBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Representa o motor CBR com o qual se avaliam outros casos reais/passados
 */
public class CBREngine {
	
	List<Case> caseList;
	
	public CBREngine(){
        
        // caseList starts with these sample cases.
        caseList = new ArrayList<Case>();
        caseList.add(new Case("Home", 3));
        caseList.add(new Case("DreamHome", 10));
        caseList.add(new Case("LittleMansion", 8));
		
	}
	
	public void computeNearResults(Case newCase){
		
	}

	public void orderBYSustainableIndex() {
		
	}
}
