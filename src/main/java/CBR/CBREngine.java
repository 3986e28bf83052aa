package CBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Representa o motor CBR com o qual se avaliam outros casos reais/passados
 */
public class CBREngine {
	
	List<Case> caseList;
	
	public CBREngine(){
        
        // caseList starts empty. The Case objects built below are not stored in it.
        caseList = new ArrayList<Case>();
        new Case("Home", 3);
        new Case("DreamHome", 10);
        new Case("LittleMansion", 8);
		
	}
	
	public void computeNearResults(Case newCase){
		
	}

	public void orderBYSustainableIndex() {
		
	}
}
